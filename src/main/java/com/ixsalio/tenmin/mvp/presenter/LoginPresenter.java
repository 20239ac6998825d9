/*
 * Sets up the API instance and context for the login screen's view. No requests are made here, and
 * the single private method has an empty body.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.LoginContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public LoginPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    private void test()
    {
    }
}
