/*
 * Pairs one Presenter request, keyed by grade and subject ids, with a View callback that receives
 * a GetCourseListBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetCourseListBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface MineCourseFragmentContract {
    interface View extends IBaseView{
        void getCourseListInfoResult(GetCourseListBean courseListBean);
    }
    interface Presenter {
        /**
         * Two ints; gradeId first, then subjectId.
         */
        void getCourseListInfo(int gradeId, int subjectId);
    }
}
