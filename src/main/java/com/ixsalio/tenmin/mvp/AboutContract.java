/*
 * Pairs an empty View, which adds nothing to IBaseView, with an empty Presenter.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface AboutContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
