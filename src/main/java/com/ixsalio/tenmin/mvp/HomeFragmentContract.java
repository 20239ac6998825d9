/*
 * Declares an empty Presenter and a View that adds nothing to IBaseView.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface HomeFragmentContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
