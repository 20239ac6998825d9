/*
 * Binds HomeFragmentContract's view type to a Context and a MainPageApi service from the inherited
 * create call; no request methods are defined.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.HomeFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public HomeFragmentPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }
}
