/*
 * Pairs a no-argument logOut request with a View callback that carries no data.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface SettingContract {
    interface View extends IBaseView{
        void postLogoutResult();
    }
    interface Presenter {
        void logOut();
    }
}
