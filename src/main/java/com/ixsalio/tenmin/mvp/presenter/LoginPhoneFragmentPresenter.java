/*
 * Drives the phone-and-SMS-code login. getVerifications asks the server to send a code to a phone
 * number and passes the reply straight to the fragment. goToLogin posts the phone and code as JSON
 * to the same postToLogin endpoint that the password flow uses. On a 200 reply with a token, it
 * stores the token under "cookie", sets "is_login" to true and calls getUserInfo, which saves the
 * profile and then hands it to the view. Send-code replies reach the fragment through the held
 * reference, while profile results go through getView().
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.base.BaseObserver4;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.RegisterBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.fragment.LoginPhoneFragment;
import com.ixsalio.tenmin.mvp.LoginPhoneContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.SaveUserInfoUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPhoneFragmentPresenter extends BasePresenter<LoginPhoneContract.View> implements LoginPhoneContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;
    /**
     * Held directly so that getVerificationsResult is called on the fragment itself rather than
     * through the contract's view.
     */
    private LoginPhoneFragment loginPhoneFragment;

    public LoginPhoneFragmentPresenter(Context context, LoginPhoneFragment loginPhoneFragment)
    {
        this.loginPhoneFragment = loginPhoneFragment;
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getVerifications(String phone)
    {
        makeRequest3(mainPageApi.getCode(phone), new BaseObserver3<LoginBean>()
        {
            @Override
            protected void onSuccess(LoginBean loginBeanResult)
            {
                // The reply is forwarded whatever its code, so judging whether the code was sent
                // is left to the fragment.
                loginPhoneFragment.getVerificationsResult(loginBeanResult);
            }

            @Override
            public void onError(Throwable e)
            {
                // On a request error, a fixed toast asks the user to retry sending the code, and
                // the fragment receives no result.
                ToastUtil.show(mContext.getApplicationContext(),"验证码发送失败，请重试");
            }
        });
    }

    @Override
    public void goToLogin(String phone, String code)
    {
        // RegisterBean serves as the login body, carrying the phone as the user name together with
        // the SMS code.
        RegisterBean registerBean = new RegisterBean();
        registerBean.setSmsCode(code);
        registerBean.setUsername(phone);
        Gson gson = new Gson();
        String toJson = gson.toJson(registerBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        makeRequest3(mainPageApi.postToLogin(body), new BaseObserver3<LoginBean>()
        {
            @Override
            protected void onSuccess(LoginBean loginBean)
            {
                if (loginBean.getCode()==200)
                {
                    // As in the password flow, a 200 reply with no token does nothing further and
                    // the view gets no callback.
                    if (loginBean.getToken()!=null)
                    {
                        SPCacheUtil.putString("cookie", loginBean.getToken());
                        SPCacheUtil.putBoolean("is_login",true);
                        getUserInfo();
                    }
                }else {
                    // Any other code shows the server's message; the stored token and login flag
                    // are left as they were.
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
