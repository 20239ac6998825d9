/*
 * Fetches subjects for a type and builds one tab page per subject. getSubjectList passes the
 * result to the view through makeRequest3, with an observer given the activity. createItemPage
 * turns a row list into CourseItemPage entries, each holding a XianJieCoursePageFragment keyed
 * only by subject id, and hands the list to the view.
 */
package com.ixsalio.tenmin.mvp.presenter;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.activity.LearnTaskActivity;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.fragment.XianJieCoursePageFragment;
import com.ixsalio.tenmin.mvp.LearnTaskContract;
import com.ixsalio.tenmin.request.MainPageApi;

import java.util.ArrayList;
import java.util.List;

public class LearnTaskPresenter extends BasePresenter<LearnTaskContract.View> implements LearnTaskContract.Presenter {

    private LearnTaskActivity mContext;
    private MainPageApi mainPageApi;

    public LearnTaskPresenter(LearnTaskActivity context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getSubjectList(int type) {
        makeRequest3(mainPageApi.getSubjectList(type), new BaseObserver3<SubjectListBean>(mContext) {
            @Override
            protected void onSuccess(SubjectListBean subjectListBean) {
                getView().onSubjectList(subjectListBean);
            }
        });
    }

    @Override
    public void createItemPage(List<SubjectListBean.RowsBean> subjectList) {
        // An empty list returns early, so the view gets no onItemPageCreated call; a null list
        // would throw here.
        if (subjectList.size() <= 0) return;

        List<CourseItemPage> itemPages = new ArrayList<>();

        // Order is kept. For example, rows with subject ids 2 and 9 give two pages, in that order,
        // whose fragments are created with 2 and 9, and whose ids and titles come from the same
        // rows.
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectListBean.RowsBean itemBean = subjectList.get(i);
            CourseItemPage page = new CourseItemPage();
            page.setId(itemBean.getSubjectId());
            page.setTitle(itemBean.getSubjectName());
            page.setFragment(XianJieCoursePageFragment.newInstance(itemBean.getSubjectId()));
            itemPages.add(page);
        }
        getView().onItemPageCreated(itemPages);
    }
}
