/*
 * Logs a user in with a user name and password, then fetches and stores the account profile. login
 * turns a LoginRequestBean into JSON with Gson and posts it through postToLogin. On a 200 code it
 * records the remember-me choice and stores the token under "cookie" before chaining into
 * getUserInfo. getUserInfo saves the profile with SaveUserInfoUtil and then hands it to the view,
 * so the view hears of a login only after both requests have succeeded.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.LoginRequestBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.mvp.LoginCodeContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginCodeFragmentPresenter extends BasePresenter<LoginCodeContract.View> implements LoginCodeContract.Presenter
{
    private MainPageApi mainPageApi;
    /**
     * Used only to reach the application context for the toast shown on a rejected login.
     */
    private Context mContext;
    public LoginCodeFragmentPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }
    @Override
    public void login(String userName, String password,Boolean isRemember)
    {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setPassword(password);
        loginRequestBean.setUsername(userName);
        Gson gson = new Gson();
        String toJson = gson.toJson(loginRequestBean);
        // The body is sent with a JSON content type and UTF-8 charset, built from the Gson output
        // of the request bean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        makeRequest3(mainPageApi.postToLogin(body), new BaseObserver3<LoginBean>()
        {
            @Override
            protected void onSuccess(LoginBean loginBean)
            {
                if (loginBean.getCode()==200)
                {

                    // When remember is off, both keys are written as null rather than left
                    // untouched, so earlier remembered values are replaced.
                    if(isRemember){
                        SPCacheUtil.putString(Constant.REMEMBER_PHONE, userName);
                        SPCacheUtil.putString(Constant.REMEMBER_PASSWORD, password);
                    }else{
                        SPCacheUtil.putString(Constant.REMEMBER_PHONE, null);
                        SPCacheUtil.putString(Constant.REMEMBER_PASSWORD, null);
                    }
                    // A 200 reply without a token still records the remember-me choice, but sets
                    // no login flag, fetches no profile and gives the view no callback.
                    if (loginBean.getToken()!=null)
                    {
                        SPCacheUtil.putString("cookie", loginBean.getToken());
                        SPCacheUtil.putBoolean("is_login",true);
                        getUserInfo();
                    }
                }else {
                    // Any code other than 200 shows the server's message, and the remember-me keys
                    // keep their old values.
                    ToastUtil.show(mContext.getApplicationContext(),loginBean.getMsg());
                }



            }
        });
    }

    @Override
    public void getUserInfo()
    {
        makeRequest4(mainPageApi.getUserInfo(), new BaseObserver4<UserInfoBean>()
        {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean)
            {
                // A null profile is dropped, so nothing is saved and the view is not notified.
                if (userInfoBean!=null){
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);
                    getView().onGetUserInfo(userInfoBean);
                }
            }
        });
    }

}
