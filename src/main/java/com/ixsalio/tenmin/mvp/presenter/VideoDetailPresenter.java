/*
 * Loads what a video detail screen needs: the video's details, two kinds of video lists, a play
 * auth for a vid from AliyunVideoApi, and a purchase check, each forwarded to
 * VideoDetailContract.View on success. It also records a video click for the stored user id. Two
 * service proxies are built once in the constructor; getVideoDetail, both list calls and
 * addVideoClick pass the activity to BaseObserver3's constructor, while the play-auth and checkPay
 * observers get none.
 */
package com.ixsalio.tenmin.mvp.presenter;

import com.google.gson.JsonObject;
import com.mivatia.aliyunplayer.gesture.api.AliyunVideoApi;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.PlayAuthBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.bean.CheckBuyBean;
import com.ixsalio.tenmin.bean.PayMoneyBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.bean.VideoListBean;
import com.ixsalio.tenmin.mvp.VideoDetailContract;
import com.ixsalio.tenmin.request.MainPageApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {
    /**
     * Holds the activity itself despite the name, and is the value handed to several observers'
     * constructors.
     */
    private VideoDetailActivity mContext;
    private MainPageApi mainPageApi;
    private AliyunVideoApi aliyunVideoApi;

    public VideoDetailPresenter(VideoDetailActivity context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
        aliyunVideoApi = create(AliyunVideoApi.class);
    }

    @Override
    public void getVideoDetail(int id) {
        makeRequest3(mainPageApi.getVideoDetail(id), new BaseObserver3<VideoDetailBean>(mContext) {
            @Override
            protected void onSuccess(VideoDetailBean videoDetailBean) {
                getView().onVideoDetail(videoDetailBean);
            }
        });
    }

    @Override
    public void getVideoListWithXianJieKe(int type, int subId) {
        makeRequest3(mainPageApi.getVideoListWithXianJieKe(type, subId), new BaseObserver3<VideoListBean>(mContext) {
            @Override
            protected void onSuccess(VideoListBean videoListBean) {
                getView().onVideoList(videoListBean);
            }
        });
    }

    /**
     * Both list methods report to the same onVideoList callback, so the view cannot tell which
     * query produced a list unless it tracks that itself.
     */
    @Override
    public void getVideoListWithKeCheng(int chapterId, int subId, int gradeId, int sectionId) {

        makeRequest3(mainPageApi.getVideoListWithKeCheng(chapterId, subId, gradeId, sectionId), new BaseObserver3<VideoListBean>(mContext) {
            @Override
            protected void onSuccess(VideoListBean videoListBean) {
                getView().onVideoList(videoListBean);
            }
        });

    }

    @Override
    public void addVideoClick(int id) {
        // The user id comes from shared preferences with null as the default. For id 42 and a
        // stored user id "7" the body is {"videoId":42,"userId":"7"}; with no stored id, userId is
        // written as a JSON null.
        String userId = SPCacheUtil.getString(Constant.SharedPrefKey.USER_ID, null);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("videoId", id);
        jsonObject.addProperty("userId", userId);
        String json = jsonObject.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The response is parsed as PayMoneyBean and then discarded; nothing reaches the view.
        makeRequest3(mainPageApi.addVideoClick(requestBody), new BaseObserver3<PayMoneyBean>(mContext) {
            @Override
            protected void onSuccess(PayMoneyBean payMoneyBean) {

            }
        });
    }

    @Override
    public void getPlayAuthByVid(String vid) {
        // This request uses the separate AliyunVideoApi service rather than MainPageApi.
        makeRequest3(aliyunVideoApi.getPlayAuthByVid(vid), new BaseObserver3<PlayAuthBean>() {
            @Override
            protected void onSuccess(PlayAuthBean playAuthBean) {
                getView().onPlayAuth(playAuthBean);

            }
        });
    }

    @Override
    public void checkPay(int productType, int videoId) {
        makeRequest3(mainPageApi.checkBuy(productType, videoId), new BaseObserver3<CheckBuyBean>() {
            @Override
            protected void onSuccess(CheckBuyBean playAuthBean) {
                getView().onCheckPay(playAuthBean);
            }
        });
    }
}
