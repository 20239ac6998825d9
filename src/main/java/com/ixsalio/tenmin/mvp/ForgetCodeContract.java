package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface ForgetCodeContract {
    interface View extends IBaseView{
        void getVerificationsResult(LoginBean loginBean);
    }
    interface Presenter {
        void getVerifications(String phone);
        /**
         * All three are Strings, so the compiler cannot catch a swapped phone, password or code.
         */
        void goToLogin(String phone, String password, String smsCode);
        void getUserInfo();
    }
}
