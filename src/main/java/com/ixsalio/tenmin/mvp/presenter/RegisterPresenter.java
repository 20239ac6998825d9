/*
 * Runs phone-number sign-up: it requests an SMS code, posts the registration, then logs in with
 * the same credentials, stores the token, fetches the user info and opens MainActivity. The chain
 * register, login, getUserInfo is driven from onSuccess callbacks, so each step starts only after
 * the previous one returns code 200 or, for getUserInfo, a non-null body. The verification result
 * goes straight to the RegisterActivity passed in, not through getView().
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.LoginRequestBean;
import com.ixsalio.module_base.bean.RegisterNewBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.RegisterActivity;
import com.ixsalio.tenmin.mvp.RegisterContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private Context mContext;
    private MainPageApi mainPageApi;
    /**
     * Held directly so getVerification can call getVerificationsResult on the activity instead of
     * going through the contract view.
     */
    private RegisterActivity activity;

    public RegisterPresenter(Context context, RegisterActivity registerActivity) {
        this.activity = registerActivity;
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getVerification(String userName) {
        makeRequest3(mainPageApi.getCode(userName), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                activity.getVerificationsResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure shows the same fixed toast saying the code could not be sent and
                // asking to retry; the activity is not notified.
                ToastUtil.show(mContext.getApplicationContext(), "验证码发送失败，请重试");
            }
        });
    }

    @Override
    public void register(String userName, String password, String smsCode) {
        // The single userName string fills the nickname, user name and phone number fields alike.
        RegisterNewBean newBean = new RegisterNewBean();
        newBean.setNickName(userName);
        newBean.setUserName(userName);
        newBean.setPhonenumber(userName);
        newBean.setPassword(password);
        newBean.setSmsCode(smsCode);


        Gson gson = new Gson();
        String s = gson.toJson(newBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        makeRequest3(mainPageApi.postToRegister(requestBody), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                // Code 200 starts login with the same userName and password captured from the
                // enclosing parameters; any other code toasts the server's msg and stops the
                // chain.
                if (bean.getCode() == 200) {//注册成功
                    login(userName, password);
                } else {
                    ToastUtil.show(mContext, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then e is cast to ApiException so its error
                // message can be toasted.
                super.onError(e);
                ApiException exception = (ApiException) e;
                ToastUtil.show(mContext.getApplicationContext(), exception.getErrmsg());
            }
        });
    }

    @Override
    public void getUserInfo() {
        makeRequest4(mainPageApi.getUserInfo(), new BaseObserver4<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                // The info is saved before MainActivity is started, so the main screen starts with
                // the new user's data stored; a null body leaves the user where they are.
                if (userInfoBean != null) {
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);
                    Intent intent = new Intent(mContext.getApplicationContext(), MainActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void login(String username, String password) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setUsername(username);
        loginRequestBean.setPassword(password);
        Gson gson = new Gson();
        String s = gson.toJson(loginRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        makeRequest3(mainPageApi.postToLogin(requestBody), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                // Login proceeds only with code 200 and a non-null token: the token is stored
                // under "cookie" and "is_login" set true before getUserInfo runs. A 200 with a
                // null token does nothing, and any other code shows a fixed toast saying login
                // failed and asking the user to register first.
                if (bean.getCode() == 200) {
                    if (bean.getToken() != null) {
                        SPCacheUtil.putString("cookie", bean.getToken());
                        SPCacheUtil.putBoolean("is_login", true);
                        getUserInfo();
                    }
                } else {
                    ToastUtil.show(mContext.getApplicationContext(), "登录失败，请检查该手机号是否注册，如未注册请先注册后登录");
                }
            }
        });
    }
}
