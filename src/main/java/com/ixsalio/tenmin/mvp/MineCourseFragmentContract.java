package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetCourseListBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface MineCourseFragmentContract {
    interface View extends IBaseView{
        void getCourseListInfoResult(GetCourseListBean courseListBean);
    }
    interface Presenter {
        /**
         * Two ints; isPurchase first, then type.
         */
        void getCourseListInfo(int isPurchase, int type);
    }
}
