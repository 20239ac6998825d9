/*
 * Shows course videos for one grade and subject in a two-column grid, with pull-to-refresh,
 * automatic load-more, and a second list filtered by chapter and section. The default list is
 * built in onCourseList and extended in onLoadMoreCourseList. The filtered list is built in
 * onShaiXuanCourseList and extended in onShaiXuanLoadMoreCourseList. Both lists share one
 * RecyclerView, but each keeps its own adapter, page counter, total and load-more module, so
 * paging on one never moves the other. Every request sends level 1 when isHigh is true and 2
 * otherwise, so initData has to settle isHigh before requests go out.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.HighSchCourse2Adapter;
import com.ixsalio.tenmin.bean.VideoListBean;
import com.ixsalio.tenmin.databinding.FragmentMiddleHighCourseBinding;
import com.ixsalio.tenmin.mvp.MiddleHighCourseFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.MiddleHighCourseFragmentPresenter;
import com.ixsalio.tenmin.util.GridSpacingItemDecoration;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

/**
 * 初中、高中Fragment
 */
public class MiddleHighCourseFragment extends BaseMvpFragment<MiddleHighCourseFragmentPresenter> implements MiddleHighCourseFragmentContract.View {

    //是否为高中生
    private boolean isHigh;

    private static final String GRADE_ID = "gradeId";
    private static final String SUBJECT_ID = "subjectId";

    private int gradeId;
    private int subjectId;
    /**
     * chapterId and sectionId are kept from refreshCurrentFragmentPage so that filtered load-more
     * asks for the same chapter and section as the first filtered page.
     */
    private int chapterId;
    private int sectionId;
    /**
     * total is the row count reported by the last non-null default result; onLoadMoreCourseList
     * stops paging once the adapter count reaches it.
     */
    private int total;
    /**
     * sxTotal plays the same part for the filtered list and is set by onShaiXuanCourseList.
     */
    private int sxTotal;

    /**
     * These are the page counters for the filtered and default lists, and each starts at 1; every
     * request asks for pageSize, 8 rows.
     */
    private int sxpageNum = 1;
    private int pageNum = 1;
    private int pageSize = 8;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rvCourse;
    //筛选recycleView
    private HighSchCourse2Adapter sxAdapter;
    private boolean isReset = false;
    //默认
    private HighSchCourse2Adapter middleSchCourseAdapter;
    /**
     * The load-more modules are fetched from their adapters and kept, so later results and
     * callbacks reuse them without asking the adapter again.
     */
    private BaseLoadMoreModule loadMoreModule;
    private BaseLoadMoreModule sxloadMoreModule;

    public MiddleHighCourseFragment() {
        // Required empty public constructor
    }

    /**
     * If no arguments are set, gradeId and subjectId both stay 0.
     */
    public static MiddleHighCourseFragment newInstance(int gradeId, int subjectId) {
        MiddleHighCourseFragment fragment = new MiddleHighCourseFragment();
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
    protected MiddleHighCourseFragmentPresenter createPresenter() {
        return new MiddleHighCourseFragmentPresenter(getContext());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rvCourse = ((FragmentMiddleHighCourseBinding) viewBinding).rvCourse;
        refreshLayout = ((FragmentMiddleHighCourseBinding) viewBinding).refresh;
        // The spinner shows from view creation until the first result reaches stopRefresh.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe repeats the unfiltered request in lazyLoadData, whatever chapter or
                // section was chosen last.
                lazyLoadData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // For example, a logged-out user with gradeId 8 gets isHigh true from initData, so level 1
        // is sent.
        mPresenter.getCourseList(isHigh ? 1 : 2, gradeId, subjectId);

    }

    @Override
    protected void initData() {
        // Logged-in users get the stored flag; otherwise the grade decides, so gradeId 6 gives
        // false and gradeId 7 gives true.
        if (SPCacheUtil.getBoolean("is_login", false)) {
            isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH, false);
        } else {
            isHigh = gradeId >= 7;
        }
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMiddleHighCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCourseList(VideoListBean videoListBean) {
        // A null result only stops the spinner; the current adapter and its rows stay as they
        // were.
        if (videoListBean == null) {
            stopRefresh();
        } else {
            // total is saved from each non-null result, so later load-more checks compare against
            // the newest count.
            total = videoListBean.getTotal();
            List<VideoListBean.RowsBean> rows = videoListBean.getRows();
            // The adapter, spacing, layout manager and load-more module are set up only while
            // middleSchCourseAdapter is null. Later results only replace the rows, so the
            // decoration is added once; the adapter goes back, on a grid of its own, where a
            // filtered list took its place.
            if (middleSchCourseAdapter == null) {
                middleSchCourseAdapter = new HighSchCourse2Adapter(R.layout.junior_high_school_course_item, rows);
                // The spacing is built for 2 columns, matching the span count of 2 in the layout
                // manager below.
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, 33, 33);
                rvCourse.addItemDecoration(itemDecoration);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                rvCourse.setLayoutManager(gridLayoutManager);
                rvCourse.setAdapter(middleSchCourseAdapter);
                rvCourse.setHasFixedSize(true);
                // 从适配器当前数据取条目，刷新后列表已被替换
                middleSchCourseAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.startVideoDetailActivity(getContext(), ((VideoListBean.RowsBean) adapter.getData().get(i)).getId(), "kecheng"));
                middleSchCourseAdapter.setEmptyView(R.layout.course_empty_layout);
                loadMoreModule = middleSchCourseAdapter.getLoadMoreModule();
                loadMoreModule.setEnableLoadMore(true);
                loadMoreModule.setAutoLoadMore(true);

            } else {
                middleSchCourseAdapter.setNewInstance(rows);
                // The layout manager and adapter are set again because onShaiXuanCourseList may
                // have put sxAdapter on the RecyclerView in place of this one.
                rvCourse.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                rvCourse.setAdapter(middleSchCourseAdapter);
            }
            // The listener is replaced on each non-null result. It increments pageNum before
            // asking, so after stopRefresh has set pageNum to 1, the first load-more asks for page
            // 2.
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageNum++;
                    mPresenter.loadMoreCourseList(isHigh ? 1 : 2, gradeId, subjectId, pageNum, pageSize);
                }
            });
            // stopRefresh also resets pageNum, so paging restarts from this fresh first page.
            stopRefresh();
        }
    }

    @Override
    public void onShaiXuanCourseList(VideoListBean videoListBean) {
        // Each filtered result restarts paging at page 1 and builds a new adapter, dropping the
        // previous sxAdapter and its rows.
        sxpageNum = 1;
        sxTotal = videoListBean.getTotal();
        List<VideoListBean.RowsBean> rows = videoListBean.getRows();
        sxAdapter = new HighSchCourse2Adapter(R.layout.junior_high_school_course_item, rows);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        rvCourse.setLayoutManager(gridLayoutManager);
        rvCourse.setAdapter(sxAdapter);
        rvCourse.setHasFixedSize(true);
        // The click reads from rows, the list that was passed in when this adapter was made.
        sxAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.startVideoDetailActivity(getContext(), rows.get(i).getId(), "kecheng"));

        sxAdapter.setEmptyView(R.layout.course_empty_layout);
        sxloadMoreModule = sxAdapter.getLoadMoreModule();
        sxloadMoreModule.setEnableLoadMore(true);
        sxloadMoreModule.setAutoLoadMore(true);
        sxloadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                sxpageNum++;
                // A sectionId of 0 means the whole chapter, so the overload without sectionId is
                // used; otherwise both ids are sent.
                if (sectionId == 0) {
                    mPresenter.loadMoreCourseList(isHigh ? 1 : 2, gradeId, subjectId, chapterId, sxpageNum, pageSize);
                } else {
                    mPresenter.loadMoreCourseList(isHigh ? 1 : 2, gradeId, subjectId, chapterId, sectionId, sxpageNum, pageSize);
                }
            }
        });
    }

    @Override
    public void onLoadMoreCourseList(VideoListBean videoListBean) {
        List<VideoListBean.RowsBean> rows = videoListBean.getRows();
        // The adapter count minus one is compared with total. For example, with total 20, a count
        // of 21 ends paging and this page's rows are not added, while a count of 17 appends the
        // rows and waits for the next page.
        if (middleSchCourseAdapter.getItemCount() - 1 >= total) {
            loadMoreModule.loadMoreEnd();
        } else {
            middleSchCourseAdapter.addData(rows);
            loadMoreModule.loadMoreComplete();
        }

    }

    @Override
    public void onShaiXuanLoadMoreCourseList(VideoListBean videoListBean) {
        List<VideoListBean.RowsBean> rows = videoListBean.getRows();
        // This is the same stop rule, applied to the filtered adapter against sxTotal.
        if (sxAdapter.getItemCount() - 1 >= sxTotal) {
            sxloadMoreModule.loadMoreEnd();
        } else {
            sxAdapter.addData(rows);
            sxloadMoreModule.loadMoreComplete();
        }
    }


    private void stopRefresh() {
        // pageNum is reset here so each fresh first page restarts load-more numbering at page 2.
        pageNum = 1;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新指定 下标fragment的的数据
     *
     * @param chapterId
     * @param sectionId
     */
    public void refreshCurrentFragmentPage(int chapterId, int sectionId) {
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        // When both ids are 0 the filter is cleared: the unfiltered list is requested and both
        // page counters are reset. Otherwise the counters are left alone here.
        if (chapterId == 0 && sectionId == 0) {
            mPresenter.getCourseList(isHigh ? 1 : 2, gradeId, subjectId);
            sxpageNum = 1;
            pageNum = 1;
        } else {
            // For example, (5, 0) asks for chapter 5 only, while (5, 12) asks for chapter 5,
            // section 12.
            if (sectionId == 0) {
                mPresenter.getCourseList(isHigh ? 1 : 2, gradeId, subjectId, chapterId);
            } else {
                mPresenter.getCourseList(isHigh ? 1 : 2, gradeId, subjectId, chapterId, sectionId);
            }
        }
    }

}
