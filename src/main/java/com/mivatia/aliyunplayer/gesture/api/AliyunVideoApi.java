/*
 * Retrofit interface with one GET call that fetches a video's play auth by video id, delivered as
 * an RxJava Observable.
 */
package com.mivatia.aliyunplayer.gesture.api;

import com.ixsalio.module_base.bean.PlayAuthBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AliyunVideoApi {

    //play auth of a video
    @GET("10min-admin/wxm/video/getPlayAuth")
    Observable<PlayAuthBean> getPlayAuthByVid(@Query("videoId") String videoId);
}
