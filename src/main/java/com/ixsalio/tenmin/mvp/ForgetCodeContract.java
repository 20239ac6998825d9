package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface ForgetCodeContract {
    interface View extends IBaseView{
        void getVerificationsResult(LoginBean loginBean);
    }
    interface Presenter {
        void getVerifications(String val);
        /**
         * All three are Strings, so the compiler cannot catch a swapped password, uuid or code.
         */
        void goToLogin(String newPassword, String uuid, String smsCode);
        void getUserInfo();
    }
}
