/*
 * Handles binding a phone number. getVerification asks for an SMS code and hands the LoginBean to
 * the view, and goToLogin sends the number and code to postToUpdatePhoto, then branches on the
 * response code. Each call builds a BaseObserver3 and passes it with the API call to makeRequest3,
 * so results arrive through callbacks, not return values. User-facing failures appear as toasts
 * through the Context given to the constructor.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.activity.BindPhotoActivity;
import com.ixsalio.tenmin.mvp.BindPhotoContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.JumpUtil;

public class BindPhotoPresenter extends BasePresenter<BindPhotoContract.View> implements BindPhotoContract.Presenter {

    private Context mContext;
    private BindPhotoActivity bindPhotoActivity;
    private MainPageApi mainPageApi;


    public BindPhotoPresenter(Context context, BindPhotoActivity bindPhotoActivity) {
        this.bindPhotoActivity = bindPhotoActivity;
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    /**
     * On success the bean goes to the view unchecked, so the view must read its code itself. Any
     * error only shows a fixed toast and gives the view no callback.
     */
    @Override
    public void getVerification(String phonenumber) {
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
        makeRequest3(mainPageApi.getCode(phonenumber), mBaseObserver3);
    }

    @Override
    public void goToLogin(String phonenumber, String key) {
        BaseObserver3<LoginBean> mBaseObserver3 = new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                // Code 200 means the bind worked: the view is told, and a toast asks the user to
                // log in again. TOKEN_OUT_TIME sends the user to the login screen, and any other
                // code toasts the server's message.
                if (loginBean.getCode() == 200) {
                    getView().onGetResult();
                    ToastUtil.show(mContext, "绑定手机成功，请重新登录");
                } else if (loginBean.getCode() == Constant.TOKEN_OUT_TIME) {
                    JumpUtil.toLogin();
                } else {
                    ToastUtil.show(mContext, loginBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the message is read and toasted.
                super.onError(e);
                ApiException mApiException = (ApiException) e;
                ToastUtil.show(mContext.getApplicationContext(), mApiException.getErrmsg());

            }
        };
        makeRequest3(mainPageApi.postToUpdatePhoto(phonenumber, key), mBaseObserver3);
    }
}
