/*
 * Declares empty View and Presenter interfaces; the View inherits everything from IBaseView.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;

public interface CourseManagementFragmentContract {
    interface View extends IBaseView{

    }
    interface Presenter {
    }
}
