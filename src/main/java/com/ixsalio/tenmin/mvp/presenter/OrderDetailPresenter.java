/*
 * Sends order-cancel and server-time requests through MainPageApi and hands each successful
 * response to the attached OrderDetailContract.View. Both calls go through the inherited
 * makeRequest3 with a BaseObserver3 that overrides only onSuccess, so failures fall to
 * BaseObserver3's own onError and the view hears nothing. getView() runs inside the callbacks, so
 * a view must still be attached when a response arrives.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.PostCancelOrderBean;
import com.ixsalio.module_base.bean.ServerTimeBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.OrderDetailContract;
import com.ixsalio.tenmin.request.MainPageApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    private MainPageApi mainPageApi;
    private Context mContext;


    public OrderDetailPresenter(Context context) {
        this.mContext = context;
        // The service proxy is built once by the inherited create and reused by both requests of
        // this presenter.
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void cancelOrder(String orderId) {
        // The body is this bean serialized to JSON by Gson, carrying the given order id and a
        // state fixed to the string "2" on every call.
        PostCancelOrderBean postCancelOrderBean = new PostCancelOrderBean();
        postCancelOrderBean.setId(orderId);
        postCancelOrderBean.setState("2");
        Gson gson = new Gson();
        String s = gson.toJson(postCancelOrderBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        makeRequest3(mainPageApi.cancelOrders(requestBody), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean cancelOrderBean) {
                getView().cancelOrderResult(cancelOrderBean);
            }
        });
    }

    @Override
    public void getServerTime() {
        makeRequest3(mainPageApi.getServerTime(), new BaseObserver3<ServerTimeBean>() {
            @Override
            protected void onSuccess(ServerTimeBean serverTimeBean) {
                getView().getServerTimeResult(serverTimeBean);
            }
        });
    }
}
