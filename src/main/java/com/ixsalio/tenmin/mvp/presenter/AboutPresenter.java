/*
 * Binds AboutContract's view type to a Context and a MainPageApi service, which it gets from the
 * inherited create call, and makes no requests of its own.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.AboutContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter{

    private Context mContext;
    private MainPageApi mainPageApi;

    public AboutPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

}
