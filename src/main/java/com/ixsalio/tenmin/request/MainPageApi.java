/*
 * Declares the app's HTTP endpoints as a Retrofit service, and every method returns an RxJava
 * Observable that carries the parsed response bean. The endpoints cover login, registration and
 * account changes, school and region binding, home and search listings, videos, topics and
 * chapters, membership packages, orders and payment. Paths go to two prefixes, 10min-admin and
 * 10min-datacenter. Several methods share one endpoint and differ only in which query or form
 * fields they send.
 */
package com.ixsalio.tenmin.request;

import com.ixsalio.module_base.base.BaseResponse2;
import com.ixsalio.module_base.bean.GetCourseListBean;
import com.ixsalio.module_base.bean.GetCourseSubjectBean;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.bean.GetOpenMemberShipBean;
import com.ixsalio.module_base.bean.GetOrderListBean;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.SchAreaBean;
import com.ixsalio.module_base.bean.ServerTimeBean;
import com.ixsalio.module_base.bean.SetUpOrderBean;
import com.ixsalio.module_base.bean.ToChangeBackgroundBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.tenmin.bean.ChapterSectionBean;
import com.ixsalio.tenmin.bean.CheckBuyBean;
import com.ixsalio.tenmin.bean.CheckHasPayBean;
import com.ixsalio.tenmin.bean.CityListBean;
import com.ixsalio.tenmin.bean.ClassGradeBean;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultBean;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultDetailBean;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.bean.HomeTitleBean;
import com.ixsalio.tenmin.bean.PayMoneyBean;
import com.ixsalio.tenmin.bean.PayWeiXinBean;
import com.ixsalio.tenmin.bean.ProvinceCityCodeBean;
import com.ixsalio.tenmin.bean.SchListBean;
import com.ixsalio.tenmin.bean.SubjectListBean;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;
import com.ixsalio.tenmin.bean.TopicDetailBean;
import com.ixsalio.tenmin.bean.TopicListBean;
import com.ixsalio.tenmin.bean.TopicVideoDetailBean;
import com.ixsalio.tenmin.bean.UpdateSchDataBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.bean.VideoListBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the client from this interface. Paths without a leading slash are
 * appended to the base URL's path, while paths starting with "/" resolve from the host root, so
 * the two kinds agree only when the base URL has no path of its own.
 */
public interface MainPageApi {
    //login
    @POST("10min-admin/login")
    Observable<LoginBean> postToLogin(@Body RequestBody jsonObject);

    /**
     * A primitive int query is always included, so 0 goes out as type=0 rather than being omitted.
     */
    @GET("/10min-admin/wxm/subject/list/forAllUser")
    Observable<SubjectListBean> getSubjectList(@Query("type") int type);

    /**
     * The id is turned into text and substituted into {id}, e.g. 42 requests
     * /10min-admin/wxm/topic/42/forAllUser; the topic comes back inside BaseResponse2.
     */
    @GET("/10min-admin/wxm/topic/{id}/forAllUser")
    Observable<BaseResponse2<TopicDetailBean>> getTopicDetail(@Path("id") int id);

    /**
     * Same path scheme as getTopicDetail, but VideoDetailBean is the whole response rather than
     * being wrapped in BaseResponse2.
     */
    @GET("/10min-admin/wxm/video/{id}/forAllUser")
    Observable<VideoDetailBean> getVideoDetail(@Path("id") int id);

    /**
     * This overload uses the same endpoint and also filters by gradeId; Java picks between the two
     * by argument count.
     */
    @GET("/10min-admin/wxm/subject/list/forAllUser")
    Observable<SubjectListBean> getSubjectList(@Query("type") int type, @Query("gradeId") int gradeId);

    //map

    @FormUrlEncoded
    @POST("10min-datacenter/bind/forAllUser/getSchoolByCityAndDistrict")
    Observable<BaseResponse2<List<SchListBean>>> getSchList(@Field("cityCode") String cityCode, @Field("schName") String schName);

    /**
     * Both doubles are written as form fields in their string form, and the result arrives wrapped
     * in BaseResponse2.
     */
    @FormUrlEncoded
    @POST("10min-datacenter/bind/forAllUser/baiduApi")
    Observable<BaseResponse2<ProvinceCityCodeBean>> getProvinceCityCode(@Field("weidu") double weidu, @Field("jindu") double jindu);


    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"

    })
    @POST("10min-admin/system/user/bind")
    Observable<UpdateSchDataBean> updateSchData(@Body RequestBody entity);


    @FormUrlEncoded
    @POST("10min-datacenter/bind/forAllUser/getXQHBySchoolId")
    Observable<BaseResponse2<List<SchAreaBean>>> getSchAreaList(@Field("schoolId") int schoolId);


    /**
     * The field name XQHID is sent exactly as written, case included.
     */
    @FormUrlEncoded
    @POST("10min-datacenter/bind/forAllUser/getNJByXQHID")
    Observable<BaseResponse2<List<ClassGradeBean>>> getClassGradeList(@Field("XQHID") int XQHID);

    /**
     * provinceCode is a String, so a null argument drops the field from the form instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("10min-datacenter/bind/forAllUser/getCityAndDistrictByProvince")
    Observable<BaseResponse2<List<CityListBean>>> getCityList(@Field("provinceCode") String provinceCode);

    /**
     * The Java parameter grade is sent under the form field name nj.
     */
    @FormUrlEncoded
    @POST("10min-admin/wxm/grade/getGradeInfo")
    Observable<BaseResponse2<GetGradeInfo>> getGradeInfo(@Field("nj") String grade);


    //home page data
    @GET("/10min-admin//wxm/home/list/forAllUser")
    Observable<HomeTitleBean> getHomeTitles();

    /**
     * Query parameters appear in declaration order, e.g.
     * type=1&gradeId=2&subId=3&pageNum=1&pageSize=10.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoList(@Query("type") int type,
                                           @Query("gradeId") int gradeId,
                                           @Query("subId") int subId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);


    /**
     * Adds chapterId between subId and the paging parameters, on the same path and response type
     * as the shorter overload.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoList(@Query("type") int type,
                                           @Query("gradeId") int gradeId,
                                           @Query("subId") int subId,
                                           @Query("chapterId") int chapterId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);

    /**
     * This is the narrowest overload, with sectionId after chapterId; none of the seven ints can
     * be omitted, and any value passed, 0 included, is sent.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoList(@Query("type") int type,
                                           @Query("gradeId") int gradeId,
                                           @Query("subId") int subId,
                                           @Query("chapterId") int chapterId,
                                           @Query("sectionId") int sectionId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);

    @GET("/10min-admin/wxm/grade/list/forAllUser")
    Observable<GradeListBean> getGradeList(@Query("type") int type);

    /**
     * Chapters for one subject and grade, both sent as query parameters.
     */
    @GET("/10min-admin/wxm/chapter/list/forAllUser")
    Observable<ChapterSectionBean> getChapterSectionList(@Query("subId") int subId, @Query("gradeId") int gradeId);

    /**
     * Same path as getTopicCatagolueList, sending only topicId with no paging.
     */
    @GET("/10min-admin/wxm/course/list/forAllUser")
    Observable<TopicCatologueListBean> getVideoListWithZhuanTi(@Query("topicId") int topicId);

    /**
     * This method uses the shared video list path without type or paging. Its parameter order is
     * chapterId, subId, gradeId, sectionId, unlike the getVideoList overloads, so positional
     * arguments must follow this order.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoListWithKeCheng(@Query("chapterId") int chapterId,
                                                      @Query("subId") int subId,
                                                      @Query("gradeId") int gradeId,
                                                      @Query("sectionId") int sectionId);


    /**
     * Sends only type and subId; getVideoListXJ adds paging to the same pair.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoListWithXianJieKe(@Query("type") int type,
                                                        @Query("subId") int subId

    );


    /**
     * Same form fields as getHomePageDataAllUser, but posted to the path without the /forAllUser
     * suffix.
     */
    @FormUrlEncoded
    @POST("10min-admin/app/home/getAppHome")
    Observable<HomeDataBean> getHomePageDataWithLogin(@Field("searchKeyWords") String searchKeyWords,
                                                      @Field("isLogIn") int isLogIn,
                                                      @Field("gradeType") int gradeType,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);


    /**
     * A null searchKeyWords is dropped from the form, while the int fields are always sent.
     */
    @FormUrlEncoded
    @POST("10min-admin/app/home/getAppHome/forAllUser")
    Observable<HomeDataBean> getHomePageDataAllUser(@Field("searchKeyWords") String searchKeyWords,
                                                    @Field("isLogIn") int isLogIn,
                                                    @Field("gradeType") int gradeType,
                                                    @Field("pageNum") int pageNum,
                                                    @Field("pageSize") int pageSize);


    //search
    @FormUrlEncoded
    @POST("10min-admin/app/home/getAppHome/forAllUser")
    Observable<HomeDataBean> search(@Field("searchKeyWords") String searchKeyWords,
                                    @Field("isLogIn") int isLogIn,
                                    @Field("gradeType") int gradeType,
                                    @Field("pageNum") int pageNum,
                                    @Field("pageSize") int pageSize);

    /**
     * This is the no-argument overload of getOpenMemberShip; the int overload targets a different
     * endpoint and returns a different bean type.
     */
    @GET("10min-admin/wxm/classifi/list")
    Observable<GetOpenMemberShipResultBean> getOpenMemberShip();


    /**
     * Uses the same path as setUpOrders; the HTTP method alone, PUT here and POST there, separates
     * the two calls.
     */
    @PUT("10min-admin/wxm/order")
    Observable<LoginBean> cancelOrders(@Body RequestBody body);


    /**
     * The RequestBody is passed through unchanged, with its own media type.
     */
    @POST("10min-admin/wxm/order")
    Observable<SetUpOrderBean> setUpOrders(@Body RequestBody body);


    /**
     * All three filters are Strings, so any of them passed as null is left out of the query
     * string.
     */
    @GET("/10min-admin/wxm/order/list")
    Observable<GetOrderListBean> getOrderList(@Query("state") String state, @Query("orderType") String orderType, @Query("stuId") String stuId);

    /**
     * With Retrofit's default string conversion the amount uses BigDecimal's toString, so its
     * scale shows: 12.50 is sent as 12.50, not 12.5.
     */
    @FormUrlEncoded
    @POST("10min-admin/pay/payApp")
    Observable<PayWeiXinBean> payApp(@Field("orderNo") String orderNo, @Field("amount") BigDecimal payAmount);

    @GET("10min-admin/getInfo")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Packages for one classification id, sent as classificationId.
     */
    @GET("10min-admin/wxm/package/list/forAllUser")
    Observable<GetOpenMemberShipResultDetailBean> getOpenMemberShipDetail(@Query("classificationId") int classificationId);

    /**
     * This overload hits a different endpoint from the no-argument getOpenMemberShip and returns
     * GetOpenMemberShipBean.
     */
    @GET("10min-admin/app/buy/getUserBuyPackageList")
    Observable<GetOpenMemberShipBean> getOpenMemberShip(@Query("type") int type);

    /**
     * The grade is sent as graId here, not gradeId as in the video list calls.
     */
    @GET("10min-admin/app/buy/getUserBuyVideoList")
    Observable<GetCourseListBean> getCourseList(@Query("type") int type,
                                                @Query("subId") int subId,
                                                @Query("graId") int graId);

    /**
     * Subjects are keyed by graId, matching getCourseList.
     */
    @GET("10min-admin/wxm/subject/list/userbuy")
    Observable<GetCourseSubjectBean> getCourseSubject(@Query("graId") int graId);

    /**
     * The caller-built body is sent by PUT, and the reply is parsed as a LoginBean.
     */
    @PUT("10min-admin/system/user/profile")
    Observable<LoginBean> toChangeName(@Body RequestBody toChangeName);


    /**
     * The caller's RequestBody goes out as is, so its own media type, such as multipart, is what
     * the server sees.
     */
    @POST("10min-admin/oss/uploadSingle")
    Observable<ToChangeBackgroundBean> toChangeBackground(@Body RequestBody toChangeBackground);


    /**
     * Sends the avatar URL as the single form field avatar.
     */
    @FormUrlEncoded
    @POST("10min-admin/system/user/profile/modAvatar")
    Observable<LoginBean> toChangeBackgroundResult(@Field("avatar") String avatarUrl);

    /**
     * Form encoding also works with PUT: both passwords travel in the request body, not in the
     * URL.
     */
    @FormUrlEncoded
    @PUT("10min-admin/system/user/profile/updatePwd")
    Observable<LoginBean> toChangePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Paged form of getVideoListWithXianJieKe.
     */
    @GET("/10min-admin/wxm/video/list/forAllUser")
    Observable<VideoListBean> getVideoListXJ(@Query("type") int type,
                                             @Query("subId") int subId,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * Both ints are always sent as query parameters.
     */
    @GET("10min-admin/app/buy/checkBuy/forAllUser")
    Observable<CheckBuyBean> checkBuy(@Query("productType") int productType,
                                      @Query("id") int id);

    @GET("/10min-admin/system/config/configKey/price")
    Observable<PayMoneyBean> getPayMoney();


    @GET("/10min-admin/app/home/checkTask")
    Observable<CheckHasPayBean> checkHasPay();




    /**
     * Topics filtered by subject and grade, the grade sent as graId, with paging.
     */
    @GET("/10min-admin/wxm/topic/list/forAllUser")
    Observable<TopicListBean> getTopicList(@Query("subId") int subId,
                                           @Query("graId") int graId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);


    /**
     * As in getTopicDetail, the id fills the path segment and the result arrives wrapped in
     * BaseResponse2.
     */
    @GET("/10min-admin/wxm/course/{id}/forAllUser")
    Observable<BaseResponse2<TopicVideoDetailBean>> getTopicVideoDetail(@Path("id") int id);


    /**
     * Posts the caller's body to the topic log path, and the reply is parsed into PayMoneyBean.
     */
    @POST("/10min-admin/wxm/pc/topic/log/add/forAllUser")
    Observable<PayMoneyBean> addVideoClick(@Body RequestBody body);

    @GET("10min-admin/app/home/getServerTime")
    Observable<ServerTimeBean> getServerTime();

    /**
     * The phone number goes in the query string, URL-encoded by Retrofit.
     */
    @GET("10min-admin/sms/forAllUser/sendCode")
    Observable<LoginBean> getCode(@Query("phone") String phone);

    @POST("10min-admin/system/user/register/forAllUser")
    Observable<LoginBean> postToRegister(@Body RequestBody body);


    /**
     * The caller builds the body, which is sent unchanged.
     */
    @POST("10min-admin/system/user/findPwd/forAllUser")
    Observable<LoginBean> forgetPassword(@Body RequestBody body);
    /**
     * Paged listing on the same path as getVideoListWithZhuanTi.
     */
    @GET("/10min-admin/wxm/course/list/forAllUser")
    Observable<TopicCatologueListBean> getTopicCatagolueList(@Query("topicId") int topicId,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /**
     * Sends phone and smsCode as form fields to the updatePhone path.
     */
    @FormUrlEncoded
    @POST("10min-admin/system/user/profile/updatePhone")
    Observable<LoginBean> postToUpdatePhoto(@Field("phone") String phone, @Field("smsCode") String smsCode);
    //退出登录

    @POST("10min-admin/logout")
    Observable<LoginBean> postLogout();



}
