/*
 * Pairs a Presenter that takes a phone number, or a phone and SMS code, with View callbacks
 * onGetResult, which carries no data, and getVerificationsResult, which carries a LoginBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface BindPhotoContract {
    interface View extends IBaseView{
        void onGetResult();
        void getVerificationsResult(LoginBean loginBean);
    }
    interface Presenter {
        void getVerification(String phone);
        void goToLogin(String phone, String smsCode);
    }
}
