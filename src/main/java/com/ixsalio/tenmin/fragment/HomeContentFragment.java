/*
 * Home screen fragment that shows a banner plus course and topic sections for middle and high
 * school. initData reads the login and high-school flags from SPCacheUtil and asks the presenter
 * for home data and section titles. The presenter answers through the contract callbacks, which
 * build the banner and the RecyclerViews. A guest sees all four sections. A logged-in user sees
 * only the two for the stored level. Login, logout and fill-data events, and pull-to-refresh, all
 * rerun initData. The start button runs a chain: membership check, then price fetch, then purchase
 * dialog.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.module_base.event.LogoutEvent;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.activity.LearnTaskActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchCourseActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchoolTopicActivity;
import com.ixsalio.tenmin.adapter.HighSchCourseAdapter;
import com.ixsalio.tenmin.adapter.HighSchCourseTopicAdapter;
import com.ixsalio.tenmin.adapter.MiddleSchCourseAdapter;
import com.ixsalio.tenmin.adapter.MiddleSchCourseTopicAdapter;
import com.ixsalio.tenmin.bean.CheckHasPayBean;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.bean.HomeTitleBean;
import com.ixsalio.tenmin.bean.PayMoneyBean;
import com.ixsalio.tenmin.databinding.FragmentHomeContentBinding;
import com.ixsalio.tenmin.event.FillDataEvent;
import com.ixsalio.tenmin.event.LoginEvent;
import com.ixsalio.tenmin.mvp.HomeContentContract;
import com.ixsalio.tenmin.mvp.presenter.HomeContentPresenter;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.GridSpacingItemDecoration;
import com.ixsalio.tenmin.util.JumpUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeContentFragment extends BaseMvpFragment<HomeContentPresenter> implements View.OnClickListener, HomeContentContract.View {
    /**
     * Reread from preferences by each initData; initHomePageWithLogin reads it later, so the
     * sections shown follow the value read by the most recent load.
     */
    private boolean isHigh = false;
    private LinearLayout llMiddleTopic;
    private LinearLayout llHighTopic;
    private LinearLayout llMiddleCourse;
    private LinearLayout llHighCourse;
    private Banner homeBanner;
    private RecyclerView highCourseList;
    private RecyclerView middleCourseList;
    private RecyclerView middleTopicList;
    private RecyclerView highTopicList;
    /**
     * The two course adapters are kept between loads so a refresh can swap in new data instead of
     * rebuilding the grid.
     */
    private HighSchCourseAdapter highSchCourseAdapter;
    private MiddleSchCourseAdapter middleSchCourseAdapter;
    /**
     * Cached from preferences in initData; widgetClick reads it, so the start button acts on the
     * login state of the last load.
     */
    private boolean isLogin;

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The start button and the four see-all buttons register this fragment as their listener;
     * widgetClick handles their ids.
     */
    @Override
    protected void initView(View view) {
        ((FragmentHomeContentBinding) viewBinding).tvStartLearn.setOnClickListener(this);
        ((FragmentHomeContentBinding) viewBinding).tvSeeAll1.setOnClickListener(this);
        ((FragmentHomeContentBinding) viewBinding).tvSeeAll2.setOnClickListener(this);
        ((FragmentHomeContentBinding) viewBinding).tvSeeAll3.setOnClickListener(this);
        ((FragmentHomeContentBinding) viewBinding).tvSeeAll4.setOnClickListener(this);
        llMiddleTopic = ((FragmentHomeContentBinding) viewBinding).llMiddleTopic;
        llHighTopic = ((FragmentHomeContentBinding) viewBinding).llHighTopic;
        llMiddleCourse = ((FragmentHomeContentBinding) viewBinding).llMiddleCourse;
        llHighCourse = ((FragmentHomeContentBinding) viewBinding).llHighCourse;
        homeBanner = ((FragmentHomeContentBinding) viewBinding).homeBanner;
        highCourseList = ((FragmentHomeContentBinding) viewBinding).rvHighCourse;
        middleCourseList = ((FragmentHomeContentBinding) viewBinding).juniorHighSchoolCourseList;
        middleTopicList = ((FragmentHomeContentBinding) viewBinding).juniorHighSchoolCourseSpecialList;
        highTopicList = ((FragmentHomeContentBinding) viewBinding).rvHighTopic;
        swipeRefreshLayout = ((FragmentHomeContentBinding) viewBinding).swipeRefreshLayout;
        // Pull-to-refresh reruns the same full load as the first display and the event handlers.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }
    @Override
    protected void initData() {
        // Both flags are read again on every call, so a load that follows a login or logout event
        // picks the matching request.
        isLogin = SPCacheUtil.getBoolean("is_login", false);
        isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH, false);
        showLoading();
        if (isLogin) {
            // The third argument is 1 when the high flag is set and 2 otherwise. A guest always
            // gets the fixed arguments ("", 2, 0, 1, 4) in the other branch.
            mPresenter.getHomePageData("", 1, isHigh ? 1 : 2, 1, 4);
        } else {
            mPresenter.getHomePageDataAllUser("", 2, 0, 1, 4);
        }
        // Titles are requested whatever the login state; onHomeTitle applies them.
        mPresenter.getHomeTitle();
        // The swipe spinner stops as soon as the requests are sent. Progress for the request is
        // then shown through showLoading, which the data callbacks close with hideLoading.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, which initData needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFillDataEvent(FillDataEvent event) {
        initData();
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeContentBinding.inflate(inflater, container, false);
    }

    private void initJuniorHighSchoolCourseList(List<HomeDataBean.DataBean.ChuVideoListBean> chuVideoList) {
        // Setup runs once, on the first load. Adding the GridSpacingItemDecoration on every
        // refresh would stack the spacing, so later loads only replace the adapter's data.
        if (middleSchCourseAdapter == null) {
            middleSchCourseAdapter = new MiddleSchCourseAdapter(R.layout.junior_high_school_course_item, chuVideoList);
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, 33, 33);
            middleCourseList.addItemDecoration(gridSpacingItemDecoration);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            middleCourseList.setLayoutManager(gridLayoutManager);
            middleCourseList.setAdapter(middleSchCourseAdapter);
        } else {
            middleSchCourseAdapter.setNewInstance(chuVideoList);
        }
        // The listener is set again on every load because the lambda captures this call's list. An
        // old listener would index into the list from the previous load.
        middleSchCourseAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpUtil.startVideoDetailActivity(getContext(), chuVideoList.get(i).getId(),"kecheng");
        });
    }

    private void initHighSchoolCourseList(List<HomeDataBean.DataBean.GaoVideoListBean> gaoVideoList) {
        if (highSchCourseAdapter == null) {
            highSchCourseAdapter = new HighSchCourseAdapter(R.layout.junior_high_school_course_item, gaoVideoList);
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, 33, 33);
            highCourseList.addItemDecoration(gridSpacingItemDecoration);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            highCourseList.setLayoutManager(gridLayoutManager);
            highCourseList.setAdapter(highSchCourseAdapter);
        } else {
            highSchCourseAdapter.setNewInstance(gaoVideoList);
        }
        highSchCourseAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.startVideoDetailActivity(getContext(), gaoVideoList.get(i).getId(),"kecheng"));
    }

    /**
     * Builds a new adapter and layout manager on each load. Because no decoration is added,
     * nothing builds up across refreshes.
     */
    private void initJuniorHighSchoolCourseSpecialList(List<HomeDataBean.DataBean.ChuTopicListBean> chuTopicList) {
        MiddleSchCourseTopicAdapter middleSchCourseTopicAdapter = new MiddleSchCourseTopicAdapter(R.layout.junior_high_school_course_special_item, chuTopicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        middleTopicList.setLayoutManager(linearLayoutManager);
        middleTopicList.setAdapter(middleSchCourseTopicAdapter);
        middleSchCourseTopicAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.startTopicDetailActivity(chuTopicList.get(i).getId(), getContext()));
    }

    private void initHighSchoolCourseSpecialList(List<HomeDataBean.DataBean.GaoTopicListBean> gaoTopicList) {
        HighSchCourseTopicAdapter highSchCourseTopicAdapter = new HighSchCourseTopicAdapter(R.layout.junior_high_school_course_special_item, gaoTopicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        highTopicList.setLayoutManager(linearLayoutManager);
        highTopicList.setAdapter(highSchCourseTopicAdapter);
        highSchCourseTopicAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.startTopicDetailActivity(gaoTopicList.get(i).getId(), getContext()));
    }

    private void initBanner(List<HomeDataBean.DataBean.OwnBannersBean> ownBanners) {
        // Images are loaded with Glide into the holder's ImageView; R.drawable.empty is shown when
        // a load fails.
        BannerImageAdapter<HomeDataBean.DataBean.OwnBannersBean> homeBannerAdapter = new BannerImageAdapter<HomeDataBean.DataBean.OwnBannersBean>(ownBanners) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeDataBean.DataBean.OwnBannersBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getPicUrl())
                        .error(R.drawable.empty)
                        .into(holder.imageView);
            }
        };
        // Falls back to the binding in case the field was not yet set when a response arrives.
        if (homeBanner == null) {
            homeBanner = ((FragmentHomeContentBinding) viewBinding).homeBanner;
        }
        homeBanner.setAdapter(homeBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(requireContext()));
        homeBannerAdapter.setOnBannerListener(new OnBannerListener<HomeDataBean.DataBean.OwnBannersBean>() {
            @Override
            public void OnBannerClick(HomeDataBean.DataBean.OwnBannersBean data, int position) {
                // The item is looked up by position in the list passed to initBanner, not through
                // the data argument.
                HomeDataBean.DataBean.OwnBannersBean ownBannersBean = ownBanners.get(position);
                jumpFromBanner(ownBannersBean);
            }
        });
    }

    @Override
    protected HomeContentPresenter createPresenter() {
        return new HomeContentPresenter(getActivity());
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // The ids match the buttons registered in initView. tv_see_all1/2 open the topic list and
        // tv_see_all3/4 open the course list, with true for middle school and false for high
        // school.
        switch (v.getId()) {
            case R.id.tv_start_learn:
                if (isLogin) {
                    // A missing USER_TYPE defaults to "02", so it takes the same path as a stored
                    // "02".
                    if (TextUtils.equals(SPCacheUtil.getString(Constant.SharedPrefKey.USER_TYPE, "02"), "02")) {
                        //未开通会员
                        checkHasPay();
                    } else {
                        startActivity(new Intent(getActivity(), LearnTaskActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_see_all1:
                startMiddleHighSchActivity(true);
                break;
            case R.id.tv_see_all2:
                startMiddleHighSchActivity(false);
                break;
            case R.id.tv_see_all3:
                startMiddleHighCourseActivity(true);
                break;
            case R.id.tv_see_all4:
                startMiddleHighCourseActivity(false);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the chain: the presenter answers in onCheckHasPay, which may lead to getPayMoney and
     * then onGetPayMoney.
     */
    private void checkHasPay() {
        mPresenter.checkHasPay();
    }

    private void startMiddleHighSchActivity(boolean isMiddle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), MiddleHighSchoolTopicActivity.class);
        intent.putExtra("is_middle_topic", isMiddle);
        startActivity(intent);
    }

    private void startMiddleHighCourseActivity(boolean isMiddle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), MiddleHighSchCourseActivity.class);
        intent.putExtra("is_middle_course", isMiddle);
        startActivity(intent);
    }

    /**
     * The guest path checks only the response for null; initHomePage handles null data itself.
     * hideLoading runs in every case, so the loading state set in initData always ends.
     */
    @Override
    public void onHomePageDataAllUser(HomeDataBean homeDataBean) {
        if (homeDataBean != null) {
            initHomePage(homeDataBean);

        }
        hideLoading();
    }

    @Override
    public void onHomePageDataWithLogin(HomeDataBean homeDataBean) {
        // The logged-in path skips rendering when either the response or its data is null, but
        // still hides the loading indicator.
        if (homeDataBean != null && homeDataBean.getData() != null) {
            initHomePageWithLogin(homeDataBean);

        }
        hideLoading();
    }

    @Override
    public void onCheckHasPay(CheckHasPayBean checkHasPayBean) {
        if (checkHasPayBean == null) {
            return;
        }
        // Code 200 with checkResult 0 leads on to fetching the price; any other result opens the
        // learning task screen. Code 401 sends the user to login. Other codes are ignored without
        // feedback.
        if (checkHasPayBean.getCode() == 200) {
            if (checkHasPayBean.getData().getCheckResult() == 0) {
                mPresenter.getPayMoney();
            } else {
                //已开通会员
                startActivity(new Intent(getActivity(), LearnTaskActivity.class));
            }
        } else if (checkHasPayBean.getCode() == 401) {
            JumpUtil.toLogin();
        }
    }

    @Override
    public void onGetPayMoney(PayMoneyBean payMoneyBean) {
        // The order is built from fixed values plus a price, which comes from the response's msg
        // field. The purchase dialog receives it.
        CreateOrderBean createOrderBean = new CreateOrderBean();
        createOrderBean.setPrices(payMoneyBean.getMsg());
        createOrderBean.setOrderType(3);
        createOrderBean.setOrderName("衔接课课程");
        createOrderBean.setId(1);
        DialogUtil.showNotBuyStudyTaskDialog(getActivity(), createOrderBean);
    }

    @Override
    public void onHomeTitle(HomeTitleBean homeTitleBean) {
        // rows must hold at least four entries, mapped by index 0–3 to the middle topic, high
        // topic, middle course and high course titles. With fewer rows, get throws and the catch
        // logs it, leaving the titles set before the failure in place.
        List<HomeTitleBean.RowsBean> rows = homeTitleBean.getRows();
        try {
            ((FragmentHomeContentBinding) viewBinding).tvMiddleTopic.setText(rows.get(0).getTitle());
            ((FragmentHomeContentBinding) viewBinding).tvHighTopic.setText(rows.get(1).getTitle());
            ((FragmentHomeContentBinding) viewBinding).tvMiddleCourse.setText(rows.get(2).getTitle());
            ((FragmentHomeContentBinding) viewBinding).tvHighCourse.setText(rows.get(3).getTitle());
        } catch (Exception e) {
            Log.e("HomeContentFragment", e.getMessage());
        }
    }

    private void jumpFromBanner(HomeDataBean.DataBean.OwnBannersBean ownBannersBean) {
        // Type 1 opens the link URL with no title in web mode 2. Type 2 opens the rich text under
        // the banner name in mode 3. Type 3 opens the course video. Any other type does nothing.
        switch (ownBannersBean.getBannerType()) {
            case 1: //外链
                JumpUtil.startWebActivity(ownBannersBean.getLinkUrl(), null, getContext(), 2);
                break;
            case 2:  // 富文本
                JumpUtil.startWebActivity(ownBannersBean.getRichText(), ownBannersBean.getBannerName(), getContext(), 3);
                break;
            case 3:  //视频
                // courseId arrives as a string. Integer.parseInt throws NumberFormatException
                // unless it is a decimal integer such as "42".
                JumpUtil.startVideoDetailActivity(getContext(), Integer.parseInt(ownBannersBean.getCourseId()), "kecheng");
                break;
            default:
                break;
        }
    }

    /**
     * Logged-in rendering shows one level only. If isHigh is true the high-school sections are
     * filled and shown and the middle-school ones hidden, and otherwise the reverse.
     */
    private void initHomePageWithLogin(HomeDataBean homeDataBean) {
        HomeDataBean.DataBean data = homeDataBean.getData();
        if (data == null) {
            return;
        }
        initBanner(data.getOwnBanners());
        if (isHigh) {
            List<HomeDataBean.DataBean.GaoTopicListBean> gaoTopicList = data.getGaoTopicList();
            List<HomeDataBean.DataBean.GaoVideoListBean> gaoVideoList = data.getGaoVideoList();
            initHighSchoolCourseList(gaoVideoList);
            initHighSchoolCourseSpecialList(gaoTopicList);
            llHighCourse.setVisibility(View.VISIBLE);
            llHighTopic.setVisibility(View.VISIBLE);
            llMiddleTopic.setVisibility(View.GONE);
            llMiddleCourse.setVisibility(View.GONE);
        } else {
            List<HomeDataBean.DataBean.ChuTopicListBean> chuTopicList = data.getChuTopicList();
            List<HomeDataBean.DataBean.ChuVideoListBean> chuVideoList = data.getChuVideoList();
            initJuniorHighSchoolCourseSpecialList(chuTopicList);
            initJuniorHighSchoolCourseList(chuVideoList);
            llMiddleCourse.setVisibility(View.VISIBLE);
            llMiddleTopic.setVisibility(View.VISIBLE);
            llHighCourse.setVisibility(View.GONE);
            llHighTopic.setVisibility(View.GONE);
        }
    }

    /**
     * Guest rendering makes all four sections visible before checking data. A response whose data
     * is null therefore still shows all four sections, holding whatever their lists last held.
     */
    private void initHomePage(HomeDataBean homeDataBean) {
        llHighCourse.setVisibility(View.VISIBLE);
        llHighTopic.setVisibility(View.VISIBLE);
        llMiddleCourse.setVisibility(View.VISIBLE);
        llMiddleTopic.setVisibility(View.VISIBLE);
        HomeDataBean.DataBean data = homeDataBean.getData();
        if (data == null) {
            return;
        }
        List<HomeDataBean.DataBean.ChuTopicListBean> chuTopicList = data.getChuTopicList();
        List<HomeDataBean.DataBean.ChuVideoListBean> chuVideoList = data.getChuVideoList();
        List<HomeDataBean.DataBean.GaoTopicListBean> gaoTopicList = data.getGaoTopicList();
        List<HomeDataBean.DataBean.GaoVideoListBean> gaoVideoList = data.getGaoVideoList();

        initBanner(data.getOwnBanners());
        initHighSchoolCourseList(gaoVideoList);
        initHighSchoolCourseSpecialList(gaoTopicList);
        initJuniorHighSchoolCourseSpecialList(chuTopicList);
        initJuniorHighSchoolCourseList(chuVideoList);
    }

    @Override
    public boolean needEventBus() {
        return true;
    }


}
