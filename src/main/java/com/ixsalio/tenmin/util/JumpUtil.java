/*
 * Builds and fires the intents that open the app's screens, each putting its arguments in as
 * extras under fixed string keys. Every route goes through start, which adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. A key renamed here must change on
 * the reading side too.
 */
package com.ixsalio.tenmin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixsalio.module_base.util.UIUtils;
import com.ixsalio.tenmin.activity.ConfirmOrderActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.OfficeActivity;
import com.ixsalio.tenmin.activity.SearchActivity;
import com.ixsalio.tenmin.activity.TopicDetailActivity;
import com.ixsalio.tenmin.activity.TopicVideoDetailActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.activity.WebActivity;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ralreto.module_aliyun.LandscapeVideoActivity;

/**
 * 页面跳转
 */
public class JumpUtil {

    /**
     * 重新登录
     */
    public static void toLogin() {
        // Passes UIUtils.getContext(); unless that is an Activity, start adds
        // FLAG_ACTIVITY_NEW_TASK, so this works from places with no Activity at hand.
        start(UIUtils.getContext(), new Intent(UIUtils.getContext(), LoginActivity.class));
    }

    /**
     * 课程详情
     */
    public static void startVideoDetailActivity(Context context, int videoId, String fromWhere) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("fromWhere", fromWhere);
        start(context, intent);
    }

    /**
     * 专题详情
     */
    public static void startTopicDetailActivity(int topicId, Context context) {
        // The id comes before the context here, unlike the other detail launchers.
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicId", topicId);
        start(context, intent);
    }

    /**
     * 专题视频详情
     */
    public static void startTopicVideoDetailActivity(Context context, int videoId, int topicId) {
        Intent intent = new Intent(context, TopicVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("topicId", topicId);
        start(context, intent);
    }

    /**
     * 网页：mode 2 为链接，3 为富文本
     */
    public static void startWebActivity(String content, String title, Context context, int mode) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        // The mode value goes through unchanged; this method does not check it.
        intent.putExtra("mode", mode);
        start(context, intent);
    }

    /**
     * 课件预览
     */
    public static void startOfficeActivity(String url, Context context) {
        Intent intent = new Intent(context, OfficeActivity.class);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /**
     * 搜索
     */
    public static void startSearchActivity(Context context) {
        start(context, new Intent(context, SearchActivity.class));
    }

    /**
     * 确认订单
     */
    public static void jump2ConfirmOrderActivity(Context context, CreateOrderBean createOrderBean) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        // putExtra accepts the bean only because it is Serializable or Parcelable.
        intent.putExtra("CreateOrderBean", createOrderBean);
        start(context, intent);
    }

    /**
     * 订单详情去支付
     */
    public static void jump3ConfirmOrderActivity(Context context, CreateOrderBean createOrderBean, String orderNo) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("CreateOrderBean", createOrderBean);
        // Opens the same screen as jump2ConfirmOrderActivity; the orderDetail flag and orderNo set
        // this entry apart.
        intent.putExtra("orderDetail", true);
        intent.putExtra("orderNo", orderNo);
        start(context, intent);
    }

    /**
     * 播放视频
     */
    public static void jump2VideoActivity(Context context, String playAuth, String vid, int videoId, int subId,
                                          String chapterId, String sectionId, String gradeId,
                                          String videoDuration, int position) {
        // LandscapeVideoActivity reads vid and playAuth from these extras to set up its player.
        Intent intent = new Intent(context, LandscapeVideoActivity.class);
        intent.putExtra("playAuth", playAuth);
        intent.putExtra("vid", vid);
        intent.putExtra("videoId", videoId);
        intent.putExtra("subId", subId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("videoDuration", videoDuration);
        intent.putExtra("position", position);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
