/*
 * Presenter bound to a LoginContract view that only keeps the given Context and creates a
 * MainPageApi service in its constructor; it sends no requests of its own.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.LoginContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class OrderPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private MainPageApi mainPageApi;
    private Context mContext;

    public OrderPresenter(Context context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }


    private void test() {

    }
}
