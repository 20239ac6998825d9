/*
 * Resets a password in three chained steps. getVerifications asks for an SMS code, goToLogin posts
 * phone, new password and code as JSON to forgetPassword, and when a token comes back, getUserInfo
 * fetches the profile. The token is cached under "cookie", and "is_login" is set to true, before
 * the profile request starts. After that, the profile is saved through SaveUserInfoUtil, a toast
 * is shown and MainActivity opens, so the one call ends on the home screen.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.ForgetCodeBean;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.mvp.ForgetCodeContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetCodePresenter extends BasePresenter<ForgetCodeContract.View> implements ForgetCodeContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;


    public ForgetCodePresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    /**
     * On success the bean goes to the view unchecked, and any error only shows a fixed toast, with
     * no view callback.
     */
    @Override
    public void getVerifications(String phone) {
        BaseObserver3<LoginBean> mBaseObserver3 = new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                getView().getVerificationsResult(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(mContext.getApplicationContext(), "验证码发送失败，请重试");
            }
        };
        makeRequest3(mainPageApi.getCode(phone), mBaseObserver3);
    }

    @Override
    public void goToLogin(String phonenumber, String password, String key) {
        // The fields go into a ForgetCodeBean and through Gson, so the body is one JSON object;
        // the key argument is set as the SMS code.
        ForgetCodeBean forgetCodeBean = new ForgetCodeBean();
        forgetCodeBean.setPhonenumber(phonenumber);
        forgetCodeBean.setPassword(password);
        forgetCodeBean.setSmsCode(key);
        Gson gson = new Gson();
        String json = gson.toJson(forgetCodeBean);
        // The declared media type is UTF-8 JSON, matching the string Gson produced.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        BaseObserver3<LoginBean> mBaseObserver3 = new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                // A response without a token does nothing: no toast, no cache change and no view
                // callback.
                if (loginBean.getToken() != null) {
                    // The token and the login flag are written before getUserInfo is called, so
                    // they are already cached when the profile request is made.
                    SPCacheUtil.putString("cookie", loginBean.getToken());
                    SPCacheUtil.putBoolean("is_login", true);
                    getUserInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(mContext.getApplicationContext(), "登录失败，请检查用户名和密码是否正确");
            }
        };
        makeRequest3(mainPageApi.forgetPassword(body), mBaseObserver3);
    }


    @Override
    public void getUserInfo() {
        // Uses the BaseObserver4 and makeRequest4 pair instead of the ...3 pair used elsewhere
        // here. It overrides no onError, so failures get only the base observer's handling.
        BaseObserver4<UserInfoBean> mBaseObserver4 = new BaseObserver4<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                // A null profile skips saving and navigation, so the user stays on the current
                // screen.
                if (userInfoBean != null) {
                    SaveUserInfoUtil.saveUserInfo(userInfoBean);

                    ToastUtil.show(mContext.getApplicationContext(), "找回成功");
                    //进入首页
                    Intent mIntent = new Intent(mContext.getApplicationContext(), MainActivity.class);
                    mContext.startActivity(mIntent);

                }
            }
        };
        makeRequest4(mainPageApi.getUserInfo(), mBaseObserver4);
    }
}
