/*
 * Pairs an empty Presenter with a View that adds nothing to IBaseView.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface CoursePageContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
