/*
 * Loads grade and subject lists and turns subjects into tab pages. getGradeList and getSubjectList
 * fetch through makeRequest3 and pass the beans straight to the view, and getGradeInfo does the
 * same through makeRequest2. createItemPage makes one CourseItemPage per subject, each with a
 * MiddleHighTopicFragment for the given grade and that subject. The activity passed to the
 * constructor is also handed to each observer.
 */
package com.ixsalio.tenmin.mvp.presenter;

import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.activity.MiddleHighSchoolTopicActivity;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.fragment.MiddleHighTopicFragment;
import com.ixsalio.tenmin.mvp.HighSchTopicContract;
import com.ixsalio.tenmin.request.MainPageApi;

import java.util.ArrayList;
import java.util.List;

public class HighSchTopicPresenter extends BasePresenter<HighSchTopicContract.View> implements HighSchTopicContract.Presenter {

    private MainPageApi mainPageApi;
    private MiddleHighSchoolTopicActivity mContext;

    /**
     * The activity is stored as the context and given to each observer's constructor.
     */
    public HighSchTopicPresenter(MiddleHighSchoolTopicActivity context) {
        mContext = context;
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
    public void getSubjectList(int type, int gradeId) {
        makeRequest3(mainPageApi.getSubjectList(type, gradeId), new BaseObserver3<SubjectListBean>(mContext) {
            @Override
            protected void onSuccess(SubjectListBean subjectListBean) {
                getView().onSubjectList(subjectListBean);
            }
        });
    }

    @Override
    public void createItemPage(List<SubjectListBean.RowsBean> subjectList, int gradeId) {
        // An empty list returns before any page is built, so the view gets no onItemPageCreated
        // call. A null list would throw on size().
        if (subjectList.size() <= 0) return;

        List<CourseItemPage> itemPages = new ArrayList<>();

        // Pages keep the list's order. For example, rows for subject ids 3 and 5 with gradeId 7
        // give two pages whose fragments are created with (7, 3) and (7, 5).
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectListBean.RowsBean itemBean = subjectList.get(i);
            CourseItemPage page = new CourseItemPage();
            page.setId(itemBean.getSubjectId());
            page.setTitle(itemBean.getSubjectName());
            page.setFragment(MiddleHighTopicFragment.newInstance(gradeId,itemBean.getSubjectId()));
            itemPages.add(page);
        }
        getView().onItemPageCreated(itemPages);
    }

    @Override
    public void getGradeInfo(String nj) {
        // This is the only call here that uses the BaseObserver2 and makeRequest2 pair, and it
        // passes the grade string nj through unchanged.
        makeRequest2(mainPageApi.getGradeInfo(nj), new BaseObserver2<GetGradeInfo>(mContext) {
            @Override
            protected void onSuccess(GetGradeInfo getGradeInfo) {
                getView().onGradeInfo(getGradeInfo);
            }
        });
    }
}
