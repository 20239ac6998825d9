/*
 * Shows a paged list of videos for one subject, passed in as an int argument, and opens the detail
 * screen when a row is tapped. The first page is fetched when lazyLoadData runs and again on each
 * pull-to-refresh. That page builds the adapter the first time and replaces its list on later
 * loads. Further pages are appended by the adapter's auto load-more, which calls
 * loadMoreVideoList. pageNum is shared by these paths: refresh resets it to 0, a successful first
 * page sets it to 1, and each load-more increments it before requesting.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ixsalio.module_base.base.BaseFragment;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.VideListAdapter;
import com.ixsalio.tenmin.bean.VideoListBean;
import com.ixsalio.tenmin.databinding.FragmentCoursePageBinding;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

public class XianJieCoursePageFragment extends BaseFragment{

    private static final String ARG_PARAM1 = "param1";

    /**
     * Starts at 0, so the first request asks for page 0; once that page succeeds it becomes 1, so
     * the first load-more asks for page 2.
     */
    private int pageNum = 0;
    /**
     * Row count reported by the first page; load-more compares the adapter's item count with it to
     * decide when to stop.
     */
    private int total;
    private String gradeId;
    private BaseLoadMoreModule loadMoreModule;
    private int subjectId;
    private MainPageApi mainPageApi;
    private VideListAdapter videListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Keeps the subject id in the arguments bundle so onCreate can read it back, also after the
     * fragment is recreated.
     */
    public static XianJieCoursePageFragment newInstance(int id) {
        XianJieCoursePageFragment fragment = new XianJieCoursePageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subjectId = getArguments().getInt(ARG_PARAM1);
        }
        gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID,null);
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        getVideoList();
    }

    @Override
    protected void initData() {

    }

    private void getVideoList() {
        int type = 3;
        // Only success is handled here, so the refresh spinner is turned off only after a page
        // arrives.
        makeRequest3(mainPageApi.getVideoListXJ(type, subjectId,pageNum,Constant.PAGE_SIZE), new BaseObserver3<VideoListBean>() {
            @Override
            protected void onSuccess(VideoListBean videoListBean) {
                // total is taken from first-page responses only; load-more responses never update
                // it.
                total = videoListBean.getTotal();
                List<VideoListBean.RowsBean> rows = videoListBean.getRows();
                setVideoListData(rows);
                stopRefresh();
            }
        });
    }

    private void loadMoreVideoList() {
        int type = 3;
        pageNum ++ ;
        makeRequest3(mainPageApi.getVideoListXJ(type, subjectId,pageNum,Constant.PAGE_SIZE), new BaseObserver3<VideoListBean>() {
            @Override
            protected void onSuccess(VideoListBean videoListBean) {
                List<VideoListBean.RowsBean> rows = videoListBean.getRows();
                // The check runs before the new rows are added, so reaching total is noticed on
                // the following load-more, whose rows are then dropped. Example: total 20 and an
                // item count of 21 gives 21-1 >= 20, so loading ends.
                if (videListAdapter.getItemCount()-1 >= total){
                    loadMoreModule.loadMoreEnd();
                }else {
                    videListAdapter.addData(rows);
                    loadMoreModule.loadMoreComplete();
                }
            }
        });
    }

    private void setVideoListData(List<VideoListBean.RowsBean> rows) {
        // The adapter, its empty view and its load-more module are set up once; the cast relies on
        // viewBinding having been inflated through initViewBinding.
        if (videListAdapter==null){
            videListAdapter = new VideListAdapter(R.layout.course_page_item,rows);
            ((FragmentCoursePageBinding) viewBinding).recyclerView.setAdapter(videListAdapter);
            videListAdapter.setEmptyView(R.layout.normal_empty_layout);
            loadMoreModule = videListAdapter.getLoadMoreModule();
            loadMoreModule.setEnableLoadMore(true);
            loadMoreModule.setAutoLoadMore(true);
        } else {
            // no diff callback is set, so setDiffNewData would keep a list that is already shown
            videListAdapter.setNewInstance(rows);
        }
        // Listeners are set again on each first-page load; the click handler looks up the tapped
        // id in the rows list captured here.
        videListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                JumpUtil.startVideoDetailActivity(getContext(), rows.get(position).getId(), "xianjieke");
            }
        });
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreVideoList();
            }
        });
        // Ends load-more at once when the first page already reaches total, so no further page is
        // requested.
        if (videListAdapter.getItemCount()-1 >= total){
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        swipeRefreshLayout = ((FragmentCoursePageBinding) viewBinding).refresh;
        // Shows the spinner before the first page is requested; stopRefresh hides it when that
        // page arrives.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // a refresh asks for the first page again, as the first load did
                pageNum = 0;
                lazyLoadData();
            }
        });
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCoursePageBinding.inflate(inflater,container,false);
    }

    private void stopRefresh() {
        pageNum = 1;
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean needEventBus() {
        return false;
    }
}
