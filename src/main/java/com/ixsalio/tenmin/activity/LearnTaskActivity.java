/*
 * Shows learning-task courses as tabbed pages. initData requests the subject list for a fixed
 * grade id of 3. onSubjectList hands the returned rows back to the presenter's createItemPage, and
 * onItemPageCreated puts the resulting pages into a pager linked to the tab strip.
 */
package com.ixsalio.tenmin.activity;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.databinding.ActivityLearnTaskBinding;
import com.ixsalio.tenmin.mvp.LearnTaskContract;
import com.ixsalio.tenmin.mvp.presenter.LearnTaskPresenter;
import com.ixsalio.tenmin.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class LearnTaskActivity extends BaseMvpActivity<LearnTaskPresenter> implements LearnTaskContract.View{

    private ActivityLearnTaskBinding binding;
    @Override
    protected ViewBinding getViewBinding() {
        return binding = ActivityLearnTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LearnTaskPresenter createPresenter() {
        return new LearnTaskPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

        //年级
        int gid = 3;
        // The response comes back through onSubjectList.
        mPresenter.getSubjectList(gid);
    }


    @Override
    public void onSubjectList(SubjectListBean responseBean) {
        List<SubjectListBean.RowsBean> rows = responseBean.getRows();
        mPresenter.createItemPage(rows);
    }

    @Override
    public void onItemPageCreated(List<CourseItemPage> mPageList) {
        // A new adapter is built each time pages arrive. The tab strip is attached after the
        // adapter is set on the pager, and the first tab is then selected.
        LearnTaskCourseAdapter adapter = new LearnTaskCourseAdapter(getSupportFragmentManager());
        adapter.setPages(mPageList);
        binding.viewPage.setAdapter(adapter);
        binding.slTablayout.setViewPager(binding.viewPage);
        binding.slTablayout.setCurrentTab(0);
        // Neither tab callback takes any action.
        binding.slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
