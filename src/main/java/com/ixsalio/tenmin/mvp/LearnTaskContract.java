package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.SubjectListBean;

import java.util.List;

public interface LearnTaskContract {
    interface View extends IBaseView {
        void onSubjectList(SubjectListBean subjectListBean);

        void onItemPageCreated(List<CourseItemPage> courseItemPageList);
    }

    interface Presenter {
        /**
         * Only a type is passed here, unlike the two-int getSubjectList in other contracts.
         */
        void getSubjectList(int type);

        /**
         * Takes no grade id, unlike the createItemPage variants in other contracts.
         */
        void createItemPage(List<SubjectListBean.RowsBean> rowsBeans);
    }
}
