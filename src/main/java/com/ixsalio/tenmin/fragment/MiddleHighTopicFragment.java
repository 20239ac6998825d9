/*
 * Lists topics for one subject and grade, with pull-to-refresh and automatic paging. lazyLoadData,
 * which the swipe gesture also runs, shows a progress dialog and asks for the first page.
 * onTopicList hides that dialog. On the first result it builds the adapter, click handler and
 * load-more module; on later results it only diffs in the new rows. Load-more increments pageNum,
 * and onMoreTopicList appends rows until the adapter count reaches total.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.CoursePageAdapter;
import com.ixsalio.tenmin.bean.TopicListBean;
import com.ixsalio.tenmin.databinding.FragmentMiddleHighTopicBinding;
import com.ixsalio.tenmin.mvp.MiddleHighTopicFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.MiddleHighTopicFragmentCoursePresenter;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

/**
 * 初中、高中Fragment
 */
public class MiddleHighTopicFragment extends BaseMvpFragment<MiddleHighTopicFragmentCoursePresenter> implements MiddleHighTopicFragmentContract.View {

    private static final String GRADE_ID = "gradeId";
    private static final String SUBJECT_ID = "subjectId";

    private int gradeId;
    private int subjectId;
    /**
     * total holds the row count from the latest first-page result and is the stop limit used in
     * onMoreTopicList.
     */
    private int total;

    /**
     * pageNum is the next page to ask for, and each request asks for pageSize, 8 rows.
     */
    private int pageNum = 1;
    private int pageSize = 8;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private CoursePageAdapter coursePageAdapter;
    private BaseLoadMoreModule loadMoreModule;


    public MiddleHighTopicFragment() {
        // Required empty public constructor
    }

    public static MiddleHighTopicFragment newInstance(int gradeId, int subjectId) {
        MiddleHighTopicFragment fragment = new MiddleHighTopicFragment();
        Bundle args = new Bundle();
        args.putInt(GRADE_ID, gradeId);
        args.putInt(SUBJECT_ID, subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gradeId = getArguments().getInt(GRADE_ID);
            subjectId = getArguments().getInt(SUBJECT_ID);
        }
    }

    @Override
    protected MiddleHighTopicFragmentCoursePresenter createPresenter() {
        // The presenter gets the host activity as its context.
        return new MiddleHighTopicFragmentCoursePresenter(getActivity());
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        showProgressDialog();
        // The subject id is passed first here, then the grade id.
        mPresenter.getTopicList(subjectId, gradeId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView = ((FragmentMiddleHighTopicBinding) viewBinding).recyclerView;
        refreshLayout = ((FragmentMiddleHighTopicBinding) viewBinding).refresh;
        // The spinner shows until the first result reaches stopRefresh.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lazyLoadData();
            }
        });
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMiddleHighTopicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onTopicList(TopicListBean topicListBean) {
        hideProgressDialog();
        // total is taken even when rows are null, so a result with no rows still changes the
        // paging limit.
        total = topicListBean.getTotal();
        if (topicListBean.getRows() == null) {
            stopRefresh();
        } else {
            List<TopicListBean.RowsBean> rows = topicListBean.getRows();
            // The adapter, empty view, click handler and load-more module are set up only while
            // coursePageAdapter is null, so later results never register them twice.
            if (coursePageAdapter == null) {
                coursePageAdapter = new CoursePageAdapter(R.layout.middle_high_topic_item, rows);
                recyclerView.setAdapter(coursePageAdapter);
                coursePageAdapter.setEmptyView(R.layout.course_empty_layout);
                coursePageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // 从适配器当前数据取条目，刷新后列表已被替换
                        JumpUtil.startTopicDetailActivity(((TopicListBean.RowsBean) baseQuickAdapter.getData().get(i)).getId(), getContext());
                    }
                });
                loadMoreModule = coursePageAdapter.getLoadMoreModule();
                loadMoreModule.setEnableLoadMore(true);
                loadMoreModule.setAutoLoadMore(true);
                // This listener is registered once and reads the pageNum field, so resets made by
                // stopRefresh carry into later loads.
                loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        pageNum++;
                        mPresenter.loadMoreTopicList(subjectId, gradeId, pageNum, pageSize);
                    }
                });
            } else {
                // setDiffNewData compares the new rows with the current ones and updates only the
                // items that changed; the click handler and load-more module stay in place.
                coursePageAdapter.setDiffNewData(rows);

            }
            stopRefresh();

        }
    }

    @Override
    public void onMoreTopicList(TopicListBean topicListBean) {
        List<TopicListBean.RowsBean> rows = topicListBean.getRows();
        // For example, with total 16, a count of 9 appends the page, while a count of 17 ends
        // paging and this page's rows are not added.
        if (coursePageAdapter.getItemCount() - 1 >= total) {
            loadMoreModule.loadMoreEnd();
        } else {
            coursePageAdapter.addData(rows);
            loadMoreModule.loadMoreComplete();
        }
    }

    private void stopRefresh() {
        // After this reset, the next load-more asks for page 2.
        pageNum = 1;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

}
