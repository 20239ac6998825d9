package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface RegisterContract {
    interface View extends IBaseView{
        void getVerificationsResult(LoginBean loginBean);
    }
    interface Presenter {
        /**
         * Password is the last argument here but the first in ForgetCodeContract.goToLogin.
         */
        void register(String val, String smsCode, String password);
        void getUserInfo();
        void getVerification(String val);
        /**
         * Both Strings; the identifier comes before the password.
         */
        void login(String str, String password);
    }
}
