/*
 * Runs a course search for the text passed in the "search_content" argument and shows the hits in
 * a two-column grid. initData reads the login and high-school flags from SharedPreferences and
 * turns them into the login and grade arguments of the presenter's search call. onSearchResult
 * later uses the same isHigh flag to choose which video list to display. Tapping an item opens the
 * video detail screen for that item's id.
 */
package com.ixsalio.tenmin.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.HighSchCourseAdapter;
import com.ixsalio.tenmin.adapter.MiddleSchCourseAdapter;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.databinding.FragmentHomeSearchResultBinding;
import com.ixsalio.tenmin.mvp.SearchResultContract;
import com.ixsalio.tenmin.mvp.presenter.SearchResultFragmentPresenter;
import com.ixsalio.tenmin.util.GridSpacingItemDecoration;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

public class HomeSearchResultFragment extends BaseMvpFragment<SearchResultFragmentPresenter> implements SearchResultContract.View {

    private RecyclerView rvSearch;
    /**
     * Read once in initData from the "is_login" preference; it sets both the login argument and
     * gradeType.
     */
    private boolean isLogin;
    /**
     * Read in initData and reused in onSearchResult. It is read even for a guest, so a guest with
     * the stored flag true gets gradeType 0 but is shown the high-school list.
     */
    private boolean isHigh;
    /**
     * 0 when not logged in, 1 for a logged-in high-school user, 2 for any other logged-in user.
     */
    private int gradeType = 0;

    @Override
    protected void initView(View view) {
        rvSearch = ((FragmentHomeSearchResultBinding) viewBinding).rvSearch;
    }

    @Override
    protected void initData() {
        isLogin = SPCacheUtil.getBoolean("is_login",false);
        isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH,false);
        final String searchContent = getArguments().getString("search_content", "");
        // An empty or missing search text sends no request, and the grid stays unset.
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }
        if (isLogin) {
            gradeType = isHigh ? 1 : 2;
        } else {
            gradeType = 0;
        }
        // Example: a logged-in user with IS_HIGH false sends search(text, 1, 2, 1,
        // Integer.MAX_VALUE).
        mPresenter.search(searchContent, isLogin ? 1 : 0, gradeType, 1, Integer.MAX_VALUE);
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeSearchResultBinding.inflate(inflater, container, false);
    }

    @Override
    protected SearchResultFragmentPresenter createPresenter() {
        return new SearchResultFragmentPresenter(getActivity());
    }

    @Override
    public void onSearchResult(HomeDataBean homeDataBean) {
        // A null response leaves the grid untouched; getData() is not null-checked.
        if (homeDataBean == null) {
            return;
        }
        // The two branches differ only in the list and adapter type. Each sets a 2-span grid, a
        // 2-column spacing decoration, the shared item layout and an empty view for a list with no
        // hits.
        if (!isHigh) {
            final List<HomeDataBean.DataBean.ChuVideoListBean> chuVideoList = homeDataBean.getData().getChuVideoList();
            final MiddleSchCourseAdapter middleSchCourseAdapter = new MiddleSchCourseAdapter(R.layout.junior_high_school_course_item,chuVideoList);
            final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2,33,33);
            rvSearch.addItemDecoration(gridSpacingItemDecoration);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            rvSearch.setLayoutManager(gridLayoutManager);
            rvSearch.setAdapter(middleSchCourseAdapter);
            middleSchCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
            // The lambda captures the same list the adapter was built from, so position indexes
            // straight into it to get the video id.
            middleSchCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                JumpUtil.startVideoDetailActivity(mContext, chuVideoList.get(position).getId(), "kecheng");
            });
        } else {
            final List<HomeDataBean.DataBean.GaoVideoListBean> gaoVideoList = homeDataBean.getData().getGaoVideoList();
            final HighSchCourseAdapter highSchCourseAdapter = new HighSchCourseAdapter(R.layout.junior_high_school_course_item,gaoVideoList);
            final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2,33,33);
            rvSearch.addItemDecoration(gridSpacingItemDecoration);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            rvSearch.setLayoutManager(gridLayoutManager);
            rvSearch.setAdapter(highSchCourseAdapter);
            highSchCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
            highSchCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                JumpUtil.startVideoDetailActivity(mContext, gaoVideoList.get(position).getId(), "kecheng");
            });
        }
    }
}
