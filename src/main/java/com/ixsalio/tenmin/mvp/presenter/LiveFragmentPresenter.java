/*
 * Binds LiveFragmentContract's view type to a Context and a MainPageApi service obtained from the
 * inherited create call; it issues no requests itself.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.LiveFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class LiveFragmentPresenter extends BasePresenter<LiveFragmentContract.View> implements LiveFragmentContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public LiveFragmentPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    private void test() {

    }
}
