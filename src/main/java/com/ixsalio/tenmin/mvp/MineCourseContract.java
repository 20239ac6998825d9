/*
 * Pairs three Presenter requests, by grade String, grade id and type int, with View callbacks
 * receiving GetGradeInfo, GradeListBean and GetCourseSubjectBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetCourseSubjectBean;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.GradeListBean;

public interface MineCourseContract {
    interface View extends IBaseView{
        void getGradeInfoResult(GetGradeInfo getGradeInfo);

        void onGradeList(GradeListBean gradeListBean);

        void getCourseListResult(GetCourseSubjectBean getCourseSubjectBean);
    }
    interface Presenter {
        /**
         * The grade arrives as a String, unlike the int arguments of the other two requests.
         */
        void getGradeInfo(String grade);

        /**
         * Takes the grade id as an int.
         */
        void getCourseList(int gradeId);

        /**
         * type is an int, as in the getGradeList of the topic and course contracts.
         */
        void getGradeList(int type);
    }
}
