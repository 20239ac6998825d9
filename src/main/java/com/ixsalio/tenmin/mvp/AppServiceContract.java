/*
 * Pairs an empty Presenter with a View that declares nothing beyond IBaseView.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface AppServiceContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
