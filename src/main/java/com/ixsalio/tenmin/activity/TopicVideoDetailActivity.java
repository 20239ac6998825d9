/*
 * Shows one video inside a topic. It loads the video's detail, the topic's other videos and a
 * playback credential. It then lets the user play the video, open another video from the topic, or
 * see the full list. initData and onNewIntent both take videoId and topicId from the intent and
 * start two independent requests. The detail callback fills the header and the courseware tab and
 * then requests the credential, while the list callback fills a horizontal strip. Shared fields
 * carry the results to the click handler: playAuth and topicVideoDetailBean gate playback,
 * mCourseLis gates the all-courses dialog, and mId is the current video id used by the click
 * report, the adapter and the dialog.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.mivatia.aliyunplayer.gesture.api.AliyunVideoApi;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.PlayAuthBean;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.module_base.util.UIUtils;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.LearnTaskCourseAdapter;
import com.ixsalio.tenmin.adapter.TopicCourseListAdapter;
import com.ixsalio.tenmin.bean.CourseItemPage;
import com.ixsalio.tenmin.bean.PayMoneyBean;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;
import com.ixsalio.tenmin.bean.TopicVideoDetailBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.databinding.ActivityTopicVideoDetailBinding;
import com.ixsalio.tenmin.fragment.KeJianFragment;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.tablayout.listener.OnTabSelectListener;
import com.ixsalio.tenmin.util.DialogUtil;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TopicVideoDetailActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rvCourseList;
    private TopicCourseListAdapter aboutCourseAdapter;
    private ImageView ivCover;
    private TextView tvCourseName;
    private TextView tvLearnNum;
    private KeJianFragment keJianFragment;
    private MainPageApi mainPageApi;
    private String gradeId;
    private TopicVideoDetailBean topicVideoDetailBean;
    /**
     * Playback credential from getPlayAuth; it stays empty until that request succeeds, and the
     * play button refuses to start while it is empty.
     */
    private String playAuth;
    /**
     * Current video id: first the intent's videoId (0 if absent), then replaced by the id the
     * detail response reports.
     */
    private int mId;
    private int topicId;
    /**
     * Rows of the topic list, null until getCourseList succeeds; the all-courses button does
     * nothing while it is null.
     */
    private List<TopicCatologueListBean.RowsBean> mCourseLis;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityTopicVideoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // videoId and topicId default to 0 when the intent lacks them, and that 0 is sent as is to
        // the requests below.
        mId = getIntent().getIntExtra("videoId",0);
        gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID, null);
        topicId = getIntent().getIntExtra("topicId", 0);
        getVideoDetail();
        getCourseList(topicId);
        // init creates keJianFragment, which the detail success callback writes into, so the
        // fragment must exist before that response is handled.
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mId = intent.getIntExtra("videoId",0);
        topicId = intent.getIntExtra("topicId", 0);
        gradeId = SPCacheUtil.getString(Constant.SharedPrefKey.GRADE_ID, null);
        getVideoDetail();
        getCourseList(topicId);
    }

    @Override
    protected void initView() {
        mainPageApi = create(MainPageApi.class);
        ((ActivityTopicVideoDetailBinding)binding).ivBack.setOnClickListener(this);
        ((ActivityTopicVideoDetailBinding)binding).ivPlay.setOnClickListener(this);
        ivCover = ((ActivityTopicVideoDetailBinding)binding).ivCourseCover;
        tvCourseName = ((ActivityTopicVideoDetailBinding)binding).tvCourseName;
        tvLearnNum = ((ActivityTopicVideoDetailBinding)binding).tvLearnNum;
        rvCourseList = ((ActivityTopicVideoDetailBinding)binding).rvCourseList;
        ((ActivityTopicVideoDetailBinding)binding).tvAllCourse.setOnClickListener(this);
    }

    private void getVideoDetail() {
        showProgressDialog();
        // Courseware comes from one of two sources: a non-empty annex URL takes priority,
        // otherwise the own video's courseware list; with neither, the fragment is left untouched.
        makeRequest2(mainPageApi.getTopicVideoDetail(mId), new BaseObserver2<TopicVideoDetailBean>() {
            @Override
            protected void onSuccess(TopicVideoDetailBean videoBean) {
                String annexUrl = videoBean.getAnnexUrl();
                if(!TextUtils.isEmpty(annexUrl)) {
                    keJianFragment.setKeJianStr(annexUrl);
                }else {
                    TopicVideoDetailBean.OwnVideoBean ownVideo = videoBean.getOwnVideo();
                    if(ownVideo != null) {
                        List<VideoDetailBean.DataBean.CoursewareListBean> coursewareList = ownVideo.getCoursewareList();
                        keJianFragment.setKeJianList(coursewareList);
                    }
                }
                setViewData(videoBean);
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress dialog is closed; the header, mId and playAuth keep
                // their previous values.
                super.onError(e);
                hideProgressDialog();
            }
        });
    }

    private void setViewData(TopicVideoDetailBean videoBean) {
        // An empty body shows a toast and stops here, so no credential is requested and playAuth
        // keeps its previous value.
        if(videoBean == null){
            ToastUtil.show(mContext, "没有数据");
            return;
        }
        // The server's id replaces the intent's one and is what the click report, the dialog and
        // later list adapters use.
        mId = videoBean.getId();
        // getPlayAuth at the end of this method reads the video id from this field, so it must be
        // assigned first.
        topicVideoDetailBean = videoBean;
        String cover = videoBean.getCover();
        // The own video's cover and title win when present and non-empty. If an own video exists
        // but its title is empty, the title text is left as it was; only a missing own video falls
        // back to the topic name.
        TopicVideoDetailBean.OwnVideoBean ownVideo = videoBean.getOwnVideo();
        if(ownVideo != null) {
            if(!TextUtils.isEmpty(ownVideo.getCoverUrl())) {
                cover = ownVideo.getCoverUrl();
            }
            if(!TextUtils.isEmpty(ownVideo.getVideoTitle())) {
                tvCourseName.setText(ownVideo.getVideoTitle());
            }
        }else {
            tvCourseName.setText(videoBean.getName());
        }
        // On a load failure the placeholder drawable is shown instead of the cover.
        Glide.with(this)
                .load(cover)
                .error(R.drawable.empty)
                .into(ivCover);
        // Example: a click count of 120 shows "120人学过".
        tvLearnNum.setText(videoBean.getClickPeople() + "人学过");
        getPlayAuth();
    }

    private void init() {
        List<CourseItemPage> list = new ArrayList<>();
        CourseItemPage keJianPage = new CourseItemPage();
        keJianPage.setId(2);
        keJianPage.setTitle("课件");
        keJianFragment = KeJianFragment.newInstance();
        keJianPage.setFragment(keJianFragment);
        list.add(keJianPage);

        // Only the courseware page is given to the pager, so the tab strip shows one tab at index
        // 0.
        LearnTaskCourseAdapter adapter = new LearnTaskCourseAdapter(getSupportFragmentManager());
        adapter.setPages(list);
        ((ActivityTopicVideoDetailBinding)binding).viewPager.setAdapter(adapter);
        ((ActivityTopicVideoDetailBinding)binding).slTablayout.setViewPager(((ActivityTopicVideoDetailBinding)binding).viewPager);
        ((ActivityTopicVideoDetailBinding)binding).slTablayout.setCurrentTab(0);
        ((ActivityTopicVideoDetailBinding)binding).slTablayout.setOnTabSelectListener(new OnTabSelectListener(){
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void getCourseList(int id) {
        showProgressDialog();
        // Each success replaces mCourseLis and builds a fresh adapter with the mId known at that
        // moment, which is still the intent's id if the detail response has not yet arrived.
        makeRequest3(mainPageApi.getVideoListWithZhuanTi(id), new BaseObserver3<TopicCatologueListBean>() {
            @Override
            protected void onSuccess(TopicCatologueListBean bean) {
                mCourseLis = bean.getRows();
                showCourseList(mCourseLis);
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideProgressDialog();
            }
        });
    }

    private void showCourseList(List<TopicCatologueListBean.RowsBean> rows) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((ActivityTopicVideoDetailBinding)binding).rvCourseList.setLayoutManager(linearLayoutManager);
        setAdapter(rows);
        rvCourseList.setAdapter(aboutCourseAdapter);
        aboutCourseAdapter.setEmptyView(R.layout.normal_empty_layout);
    }

    private void setAdapter(final List<TopicCatologueListBean.RowsBean> mList) {
        aboutCourseAdapter = new TopicCourseListAdapter(R.layout.layout_about_course_item, mList, mId);
        aboutCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens this same screen for the tapped row and keeps the current topicId; the row
                // comes from the list captured when this adapter was built.
                int id = mList.get(position).getId();
                JumpUtil.startTopicVideoDetailActivity(UIUtils.getContext(), id, topicId);
            }
        });
    }

    private void getPlayAuth() {
        // Requires topicVideoDetailBean, which setViewData assigns just before calling this. Only
        // success is handled, so after a failure playAuth keeps its previous value and play is
        // refused if that value is empty.
        makeRequest3(create(AliyunVideoApi.class).getPlayAuthByVid(topicVideoDetailBean.getVideoId()), new BaseObserver3<PlayAuthBean>() {
            @Override
            protected void onSuccess(PlayAuthBean bean) {
                playAuth = bean.getData().getPlayAuth();

            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // playAuth arrives asynchronously after the detail response, so tapping play
                // before then only shows a toast.
                if(TextUtils.isEmpty(playAuth)){
                    ToastUtil.show(this, "播放视频失败，没有播放凭证");
                    return;
                }
                // The click report is sent without waiting for its result; the player is then
                // opened with the credential and the bean's video id and duration.
                addVideoClick();
                JumpUtil.jump2VideoActivity(this, playAuth, topicVideoDetailBean.getVideoId(), mId, 0, null, null,
                        gradeId,topicVideoDetailBean.getVideoDuration(),0);
                break;
            case R.id.tv_all_course:
                // Ignored until the topic list has loaded.
                if(mCourseLis != null) {
                    DialogUtil.showAllCourseDialog(this, mCourseLis, mId,topicId);
                }
                break;
        }
    }

    private void addVideoClick() {
        String userId = SPCacheUtil.getString(Constant.SharedPrefKey.USER_ID, null);
        JsonObject jsonObject = new JsonObject();
        // Example body for video 15 in topic 3 with user 42:
        // {"videoId":15,"userId":"42","topicId":3}.
        jsonObject.addProperty("videoId", mId);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("topicId", topicId);
        String jsonString = jsonObject.toString();
        // The body is sent as UTF-8 JSON, and the success callback does nothing with the response.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        makeRequest3(mainPageApi.addVideoClick(requestBody), new BaseObserver3<PayMoneyBean>() {
            @Override
            protected void onSuccess(PayMoneyBean bean) {

            }
        });
    }

}
