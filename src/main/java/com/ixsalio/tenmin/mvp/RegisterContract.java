/*
 * Pairs four Presenter requests, register, user info, a code by phone and a password login, with a
 * single View callback that receives a LoginBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface RegisterContract {
    interface View extends IBaseView{
        void getVerificationsResult(LoginBean loginBean);
    }
    interface Presenter {
        /**
         * Password comes second and the SMS code last, as in ForgetCodeContract.goToLogin.
         */
        void register(String userName, String password, String smsCode);
        void getUserInfo();
        void getVerification(String phone);
        /**
         * Takes only a username and password, with no SMS code, unlike register.
         */
        void login(String username, String password);
    }
}
