/*
 * Backs the middle and high school course screen. It loads the grades, the subjects for a grade, a
 * grade's info and a subject's chapter-section tree, forwarding each reply unchanged to the
 * matching view callback. createItemPage turns a subject list into one tab page per subject, each
 * holding a new MiddleHighCourseFragment built from the grade and the subject id. Every observer
 * here is constructed with the activity. Grade info alone goes through makeRequest2 and
 * BaseObserver2.
 */
package com.ixsalio.tenmin.mvp.presenter;

import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.activity.MiddleHighSchCourseActivity;
import com.ixsalio.tenmin.bean.ChapterSectionBean;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.fragment.MiddleHighCourseFragment;
import com.ixsalio.tenmin.mvp.MiddleHighSchCourseContract;
import com.ixsalio.tenmin.request.MainPageApi;

import java.util.ArrayList;
import java.util.List;

public class MiddleHighSchCoursePresenter extends BasePresenter<MiddleHighSchCourseContract.View> implements MiddleHighSchCourseContract.Presenter {

    private MainPageApi mainPageApi;
    /**
     * Kept as the concrete activity and passed to the constructor of each observer below.
     */
    private MiddleHighSchCourseActivity mContext;
    public MiddleHighSchCoursePresenter(MiddleHighSchCourseActivity mContext){
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }


    @Override
    public void getGradeList(int type) {
        makeRequest3(mainPageApi.getGradeList(type), new BaseObserver3<GradeListBean>(mContext) {
            @Override
            protected void onSuccess(GradeListBean gradeListBean) {
                getView().onGradeList(gradeListBean);
            }
        });
    }

    @Override
    public void getSubjectList(int type, int grade) {
        makeRequest3(mainPageApi.getSubjectList(type, grade), new BaseObserver3<SubjectListBean>(mContext) {
            @Override
            protected void onSuccess(SubjectListBean subjectListBean) {
                getView().onSubjectList(subjectListBean);
            }
        });
    }


    @Override
    public void createItemPage(List<SubjectListBean.RowsBean> subjectList, int grade) {
        // An empty list returns before the view is called, so onItemPageCreated gets no callback
        // at all in that case.
        int subjectSize = subjectList.size();
        if (subjectSize <= 0) {
            return;
        }
        List<CourseItemPage> cPageData = new ArrayList<>();
        // Pages are built in list order, one per subject. For example, two subjects yield two
        // pages whose ids and titles come from those subjects and whose fragments share the same
        // grade.
        for (int i=0;i<subjectList.size();i++){
            SubjectListBean.RowsBean subBean = subjectList.get(i);
            CourseItemPage cPage = new CourseItemPage();
            cPage.setId(subBean.getSubjectId());
            cPage.setTitle(subBean.getSubjectName());
            // A fresh fragment is created on every call, even for a subject that was seen before.
            cPage.setFragment(MiddleHighCourseFragment.newInstance(grade,subBean.getSubjectId()));
            cPageData.add(cPage);
        }
        getView().onItemPageCreated(cPageData);

    }

    @Override
    public void getGradeInfo(String grade) {
        makeRequest2(mainPageApi.getGradeInfo(grade), new BaseObserver2<GetGradeInfo>(mContext) {
            @Override
            protected void onSuccess(GetGradeInfo getGradeInfo) {
                getView().onGradeInfo(getGradeInfo);
            }
        });
    }

    @Override
    public void getChapterSectionList(int subjectId, int grade) {
        makeRequest3(mainPageApi.getChapterSectionList(subjectId, grade), new BaseObserver3<ChapterSectionBean>(mContext) {
            @Override
            protected void onSuccess(ChapterSectionBean chapterSectionBean) {
                getView().onChapterSectionList(chapterSectionBean);
            }
        });
    }
}
