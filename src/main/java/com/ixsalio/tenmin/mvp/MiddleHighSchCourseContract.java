package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.ChapterSectionBean;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;

import java.util.List;

/**
 * 初高中课程fragment
 */
public interface MiddleHighSchCourseContract {

    interface View extends IBaseView {
        void onGradeInfo(GetGradeInfo getGradeInfo);

        void onGradeList(GradeListBean gradeListBean);

        //节列表
        void onChapterSectionList(ChapterSectionBean mChapterSectionBean);

        void onSubjectList(SubjectListBean subjectListBean);

        void onItemPageCreated(List<CourseItemPage> courseItemPageList);
    }

    interface Presenter {

        void getGradeInfo(String grade);

        /**
         * type is an int code passed through unchanged.
         */
        void getGradeList(int type);

        /**
         * Both ints; type first, then gradeId.
         */
        void getSubjectList(int type, int gradeId);

        /**
         * Subject id first, then grade id.
         */
        void getChapterSectionList(int subjectId, int gradeId);

        /**
         * Here the int is the grade id every created page is bound to, as in HighSchTopicContract.
         */
        void createItemPage(List<SubjectListBean.RowsBean> rowsBeans, int gradeId);
    }
}
