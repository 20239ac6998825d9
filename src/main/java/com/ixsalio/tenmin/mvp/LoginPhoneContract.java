/*
 * Pairs three Presenter requests, a code by phone, a login by phone and SMS code, and user info,
 * with View callbacks receiving LoginBean and UserInfoBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface LoginPhoneContract {
    interface View extends IBaseView{
        void getVerificationsResult(LoginBean loginBean);
        void onGetUserInfo(UserInfoBean userInfoBean);
    }
    interface Presenter {
        void getVerifications(String phone);
        /**
         * Phone first, then the SMS code; both are Strings.
         */
        void goToLogin(String phone, String smsCode);
        void getUserInfo();
    }
}
