/*
 * Pairs a Presenter that takes old and new password Strings, old first, with a View that receives
 * a LoginBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface ChangeCodeContract {
    interface View extends IBaseView{
        void changeCodeResult(LoginBean loginBean);
    }
    interface Presenter {
        void changeCode(String oldPassword, String newPassword);
    }
}
