/*
 * Pairs a password login and a user-info request with a View that receives a UserInfoBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface LoginCodeContract {
    interface View extends IBaseView{
        void onGetUserInfo(UserInfoBean userInfoBean);
    }
    interface Presenter {
        /**
         * remember is a boxed Boolean, so a caller can pass null.
         */
        void login(String phone, String password, Boolean remember);
        void getUserInfo();
    }
}
