/*
 * Binds AppServiceContract's view type to a Context and a MainPageApi service, which it gets from
 * the inherited create call; no request methods are defined.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.AppServiceContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class AppServicePresenter extends BasePresenter<AppServiceContract.View> implements AppServiceContract.Presenter{

    private Context mContext;
    private MainPageApi mainPageApi;

    public AppServicePresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }



}
