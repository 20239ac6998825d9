/*
 * Searches courses as the user types and shows the results in a two-column grid. initData reads
 * the login and high-school flags from SPCacheUtil and derives gradeType, and every non-empty edit
 * sends these values to the presenter. onSearchResult picks either the middle-school or the
 * high-school list depending on isHigh. It builds the adapter and grid on the first result and
 * only swaps the data on later ones; tapping an item opens the video detail screen.
 */
package com.ixsalio.tenmin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.HighSchCourseAdapter;
import com.ixsalio.tenmin.adapter.MiddleSchCourseAdapter;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.databinding.ActivitySearchBinding;
import com.ixsalio.tenmin.mvp.SearchResultContract;
import com.ixsalio.tenmin.mvp.presenter.SearchResultFragmentPresenter;
import com.ixsalio.tenmin.util.GridSpacingItemDecoration;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchResultFragmentPresenter> implements SearchResultContract.View {

    private RecyclerView rvSearch;

    private MiddleSchCourseAdapter middleSchCourseAdapter;

    private HighSchCourseAdapter highSchCourseAdapter;

    /**
     * Read from the "is_login" preference in initData and sent to search as 1 or 0.
     */
    private boolean isLogin;

    /**
     * 0 when logged out; when logged in, 1 for high school and 2 otherwise.
     */
    private int gradeType = 0;

    /**
     * Decides both the grade type and which result list and adapter onSearchResult uses.
     */
    private boolean isHigh;

    @Override
    protected void initView() {
        super.initView();
        rvSearch = ((ActivitySearchBinding) binding).rvSearch;
        ImageView ivBack = ((ActivitySearchBinding) binding).ivBack;
        ((ActivitySearchBinding) binding).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String val = s.toString();
                // Every non-empty edit starts a search for page 1 with Integer.MAX_VALUE as the
                // page size, so all matches come back in one page. Clearing the field sends no
                // request, so the previous results stay on screen.
                if (val.length() > 0) {
                    mPresenter.search(val, isLogin ? 1 : 0, gradeType, 1, Integer.MAX_VALUE);
                }
            }
        });
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchResultFragmentPresenter createPresenter() {
        return new SearchResultFragmentPresenter(this);
    }

    @Override
    protected void initData() {
        isLogin = SPCacheUtil.getBoolean("is_login", false);
        isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH, false);
        if (isLogin) {
            gradeType = isHigh ? 1 : 2;
        } else {
            gradeType = 0;
        }
    }

    @Override
    public void onSearchResult(HomeDataBean value) {
        if (value == null) return;
        // Only isHigh chooses the branch, so the other list in the result is ignored.
        if (!isHigh) {
            List<HomeDataBean.DataBean.ChuVideoListBean> data = value.getData().getChuVideoList();
            // The grid, its spacing decoration and the empty view are set up only when the adapter
            // is first created, so the decoration is not added again on later searches; those only
            // replace the data.
            if (middleSchCourseAdapter == null) {
                middleSchCourseAdapter = new MiddleSchCourseAdapter(R.layout.junior_high_school_course_item, data);
                // Uses 2 columns with spacing values of 33 and 33.
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, 33, 33);
                rvSearch.addItemDecoration(itemDecoration);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                rvSearch.setLayoutManager(gridLayoutManager);
                rvSearch.setAdapter(middleSchCourseAdapter);
                middleSchCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
            } else {
                middleSchCourseAdapter.setNewInstance(data);
            }
            // The listener is set again on every result so that the lambda captures the current
            // data list, which position indexes into.
            middleSchCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                JumpUtil.startVideoDetailActivity(mContext, data.get(position).getId(), "kecheng");
            });
        } else {
            List<HomeDataBean.DataBean.GaoVideoListBean> data = value.getData().getGaoVideoList();
            if (highSchCourseAdapter == null) {
                highSchCourseAdapter = new HighSchCourseAdapter(R.layout.junior_high_school_course_item, data);
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, 33, 33);
                rvSearch.addItemDecoration(itemDecoration);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                rvSearch.setLayoutManager(gridLayoutManager);
                rvSearch.setAdapter(highSchCourseAdapter);
                highSchCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
            } else {
                highSchCourseAdapter.setNewInstance(data);
            }
            // Same as the middle-school branch, but the position indexes into the high-school
            // list.
            highSchCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                JumpUtil.startVideoDetailActivity(mContext, data.get(position).getId(), "kecheng");

            });
        }
    }
}
