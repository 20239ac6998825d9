/*
 * Shows a purchasable video with an intro tab, a courseware tab and a horizontal strip of related
 * videos. A presenter does the requests and calls back into the on-methods here. initData or
 * onNewIntent asks for the detail; onVideoDetail stores it and requests a play credential and,
 * depending on fromWhere, a related list that arrives in onVideoList. Tapping play first asks the
 * presenter whether the video is bought; onCheckPay then either opens the player with the stored
 * credential or shows a pay dialog built from the detail. The fields videoDetailBean, playAuth,
 * currentId and videoList carry state between these callbacks.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.PlayAuthBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.UIUtils;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.AboutCourseAdapter;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.bean.CheckBuyBean;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.bean.VideoListBean;
import com.ixsalio.tenmin.databinding.ActivityVideoDetailBinding;
import com.ixsalio.tenmin.fragment.KeJianFragment;
import com.ixsalio.tenmin.fragment.SimpleIntroduceFragment;
import com.ixsalio.tenmin.mvp.VideoDetailContract;
import com.ixsalio.tenmin.mvp.presenter.VideoDetailPresenter;
import com.ixsalio.tenmin.tablayout.listener.OnTabSelectListener;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseMvpActivity<VideoDetailPresenter> implements VideoDetailContract.View, View.OnClickListener {
    private AboutCourseAdapter aboutCourseAdapter;
    private ImageView ivCover;
    private TextView tvCourseName;
    private TextView tvLearnNum;
    private SimpleIntroduceFragment simpleIntroduceFragment;
    private KeJianFragment keJianFragment;
    private VideoDetailBean videoDetailBean;
    /**
     * Set by onPlayAuth; while empty, onCheckPay refuses to open the player even for a bought
     * video.
     */
    private String playAuth;
    /**
     * Starts as the intent's videoId and is replaced by the id in each detail response; used for
     * the pay check, the click report and the adapters.
     */
    private int currentId;
    /**
     * Null until onVideoList runs; the all-courses button does nothing while it is null.
     */
    private List<VideoListBean.RowsBean> videoList;
    private String gradeId;
    /**
     * Read from preferences; selects check type 2 instead of 1 when play is tapped outside
     * "xianjieke".
     */
    private boolean isHigh;
    /**
     * Source screen tag that picks which related list is requested and which check type is sent;
     * it is passed on to every detail screen opened from here.
     */
    private String fromWhere;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityVideoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    /**
     * Reloads for a new video. The id goes only to the request, and currentId changes when the
     * detail arrives. gradeId keeps the value read in initData, and init rebuilds both tabs with
     * new fragments that the coming detail will fill.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int videoId = intent.getIntExtra("videoId", 0);
        fromWhere = intent.getStringExtra("fromWhere");
        isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH, false);
        mPresenter.getVideoDetail(videoId);
        init();
    }

    @Override
    protected void initView() {
        super.initView();
        ((ActivityVideoDetailBinding) binding).ivBack.setOnClickListener(v -> {
            finish();
        });
        ((ActivityVideoDetailBinding) binding).tvAllCourse.setOnClickListener(this);
        ivCover = ((ActivityVideoDetailBinding) binding).ivCourseCover;
        ((ActivityVideoDetailBinding) binding).ivPlay.setOnClickListener(this);
        tvCourseName = ((ActivityVideoDetailBinding) binding).tvCourseName;
        tvLearnNum = ((ActivityVideoDetailBinding) binding).tvLearnNum;
    }

    @Override
    protected void initData() {
        super.initData();
        currentId = getIntent().getIntExtra("videoId", 0);
        fromWhere = getIntent().getStringExtra("fromWhere");
        gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID, null);
        isHigh = SPCacheUtil.getBoolean(Constant.SharedPrefKey.IS_HIGH, false);
        mPresenter.getVideoDetail(currentId);
        init();
    }

    /**
     * Two pages, intro at index 0 and courseware at index 1; the fragments are kept in fields
     * because onVideoDetail fills them.
     */
    private void init() {
        List<CourseItemPage> list = new ArrayList<>();
        CourseItemPage jianjiePage = new CourseItemPage();
        jianjiePage.setId(1);
        jianjiePage.setTitle("简介");
        simpleIntroduceFragment = SimpleIntroduceFragment.newInstance();
        jianjiePage.setFragment(simpleIntroduceFragment);
        list.add(jianjiePage);

        CourseItemPage keJianPage = new CourseItemPage();
        keJianPage.setId(2);
        keJianPage.setTitle("课件");
        keJianFragment = KeJianFragment.newInstance();
        keJianPage.setFragment(keJianFragment);
        list.add(keJianPage);

        LearnTaskCourseAdapter adapter = new LearnTaskCourseAdapter(getSupportFragmentManager());
        adapter.setPages(list);
        ((ActivityVideoDetailBinding) binding).viewPager.setAdapter(adapter);
        ((ActivityVideoDetailBinding) binding).slTablayout.setViewPager(((ActivityVideoDetailBinding) binding).viewPager);
        //默认选中详情
        ((ActivityVideoDetailBinding) binding).slTablayout.setCurrentTab(0);
        ((ActivityVideoDetailBinding) binding).slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Each list response builds a fresh adapter with the currentId known then and keeps the rows
     * for the all-courses dialog.
     */
    @Override
    public void onVideoList(VideoListBean videoListBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((ActivityVideoDetailBinding) binding).rvCourseList.setLayoutManager(linearLayoutManager);
        videoList = videoListBean.getRows();
        setAdapter(videoList);
        ((ActivityVideoDetailBinding) binding).rvCourseList.setAdapter(aboutCourseAdapter);
        aboutCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
    }

    private void setAdapter(final List<VideoListBean.RowsBean> mList) {
        aboutCourseAdapter = new AboutCourseAdapter(R.layout.layout_about_course_item, mList, currentId);
        aboutCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail for the tapped row with the same fromWhere, so the new screen
                // requests the same kind of list.
                int id = mList.get(position).getId();
                JumpUtil.startVideoDetailActivity(UIUtils.getContext(), id, fromWhere);
            }
        });
    }

    @Override
    public void onVideoDetail(VideoDetailBean videoBean) {
        // A token-expired code sends the user to login and finishes this screen.
        if (videoBean.getCode() == Constant.TOKEN_OUT_TIME) {//token过期
            JumpUtil.toLogin();
            finish();
        }
        videoDetailBean = videoBean;
        VideoDetailBean.DataBean data = videoBean.getData();
        // Without data nothing below runs, so currentId, playAuth and the tabs keep their previous
        // values.
        if (data == null) return;
        currentId = data.getId();
        // The credential and list requests start before the views are filled; their results arrive
        // later through onPlayAuth and onVideoList.
        mPresenter.getPlayAuthByVid(data.getVideoId());
        showCourseList(data);
        if (simpleIntroduceFragment != null) {
            simpleIntroduceFragment.setIntroduceDetail(data.getTeacherImgUrl(), data.getVideoDesc(), data.getTeacherDesc());
        }
        if (keJianFragment != null) {
            keJianFragment.setKeJianList(data.getCoursewareList());
        }
        // Cover corners are rounded with an 8 dp radius converted to pixels for the device
        // density; a failed load shows the placeholder.
        Glide.with(this)
                .load(data.getCoverUrl())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(UIUtils.getContext(), 8))))
                .into(ivCover);
        tvCourseName.setText(data.getVideoTitle());
        tvLearnNum.setText(data.getClickPeople() + "人学过");
    }

    @Override
    public void onPlayAuth(PlayAuthBean playAuthBean) {
        playAuth = playAuthBean.getData().getPlayAuth();
    }

    @Override
    public void onCheckPay(CheckBuyBean bean) {
        // Reached after a play tap, and it needs videoDetailBean from an earlier onVideoDetail.
        VideoDetailBean.DataBean data = videoDetailBean.getData();
        // When isData is true the video counts as bought: play needs a credential, the click is
        // reported, and the player gets the chapter and section ids as strings.
        if (bean.isData()) {
            if (TextUtils.isEmpty(playAuth)) {
                toast("播放视频失败，没有播放凭证");
                return;
            }
            mPresenter.addVideoClick(currentId);
            JumpUtil.jump2VideoActivity(this, playAuth, data.getVideoId(), currentId, data.getSubId(),
                    String.valueOf(data.getChapterId()), String.valueOf(data.getSectionId()), gradeId,
                    data.getVideoDuration(), 0);
        } else {
            //未购买，跳转支付
            CreateOrderBean createOrderBean = new CreateOrderBean();
            // On the unbought path the order uses the current detail, an empty package time, the
            // price's String.valueOf text and order type 1.
            createOrderBean.setId(data.getId());
            createOrderBean.setSubjectName(data.getSubjectName());
            createOrderBean.setPackageTime("");
            createOrderBean.setOrderUrl(data.getCoverUrl());
            createOrderBean.setOrderName(data.getVideoTitle());
            createOrderBean.setPrices(String.valueOf(data.getPrice()));
            createOrderBean.setOrderType(1);
            DialogUtil.showPayDialog(this, createOrderBean);
        }
    }


    private void showCourseList(VideoDetailBean.DataBean data) {
        // fromWhere must be non-null here. "xianjieke" lists by type and subject, and "kecheng" by
        // chapter, subject, grade and section. "zhuanti" or any other value requests nothing, so
        // onVideoList is not called and the strip and dialog keep whatever they had.
        if (fromWhere.equals("xianjieke")) {
            mPresenter.getVideoListWithXianJieKe(data.getType(), data.getSubId());
        } else if (fromWhere.equals("kecheng")) {
            mPresenter.getVideoListWithKeCheng(data.getChapterId(), data.getSubId(), data.getGradeId(), data.getSectionId());
        } else if (fromWhere.equals("zhuanti")) {
        }
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_play:
                if (fromWhere.equals("xianjieke")) {
                    // Check types are 3 for "xianjieke", otherwise 2 when isHigh is set and 1 when
                    // not. For example, fromWhere "kecheng" with isHigh true sends checkPay(2,
                    // currentId).
                    mPresenter.checkPay(3, currentId);
                    return;
                }
                mPresenter.checkPay(isHigh ? 2 : 1, currentId);
                break;
            case R.id.tv_all_course:
                // videoList stays null until a list response arrives, and it is never set for
                // sources that request no list.
                if (videoList != null) {
                    DialogUtil.showAllCourseDialog(this, videoList, currentId, fromWhere);
                }
                break;
        }
    }

}
