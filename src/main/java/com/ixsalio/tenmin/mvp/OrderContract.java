/*
 * Pairs an empty View, adding nothing to IBaseView, with an empty Presenter.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface OrderContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
