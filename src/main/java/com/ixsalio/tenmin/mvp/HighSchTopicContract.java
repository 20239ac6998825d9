/*
 * Pairs four Presenter requests, keyed by a grade String, a type int, or type and grade ids, with
 * four View callbacks receiving GetGradeInfo, GradeListBean, SubjectListBean and a CourseItemPage
 * list.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;

import java.util.List;

public interface HighSchTopicContract {

    interface View extends IBaseView {
        void onGradeInfo(GetGradeInfo getGradeInfo);

        void onGradeList(GradeListBean gradeListBean);

        void onSubjectList(SubjectListBean subjectListBean);

        void onItemPageCreated(List<CourseItemPage> courseItemPageList);
    }

    interface Presenter {

        /**
         * The grade is a String here, while the other requests take int values.
         */
        void getGradeInfo(String grade);

        void getGradeList(int type);

        /**
         * Two ints with type first; swapped arguments still compile.
         */
        void getSubjectList(int type, int gradeId);

        /**
         * gradeId is the grade every created page is bound to; LearnTaskContract's variant takes no
         * int.
         */
        void createItemPage(List<SubjectListBean.RowsBean> rowsBeans, int gradeId);
    }
}
