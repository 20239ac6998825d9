/*
 * Sends a password change, old and new, through toChangePassword using makeRequest3 with a
 * BaseObserver3. The returned LoginBean goes to the view unchecked, so the view decides what its
 * code means. On error, ApiException.handle converts the Throwable and its errmsg is toasted.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.http.ApiException;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.activity.ChangeCodeActivity;
import com.ixsalio.tenmin.mvp.ChangeCodeContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class ChangeCodePresenter extends BasePresenter<ChangeCodeContract.View> implements ChangeCodeContract.Presenter {

    private ChangeCodeActivity changeCodeActivity;
    private Context mContext;
    private MainPageApi mainPageApi;


    public ChangeCodePresenter(Context context, ChangeCodeActivity changeCodeActivity) {
        this.changeCodeActivity = changeCodeActivity;
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }


    @Override
    public void changeCode(String oldPassword, String newPassword) {
        BaseObserver3<LoginBean> mBaseObserver3 = new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                getView().changeCodeResult(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                // handle takes the raw Throwable, so the toast gets an errmsg without the code
                // casting the error itself.
                ApiException mApiException = ApiException.handle(e);
                ToastUtil.show(mContext.getApplicationContext(), mApiException.getErrmsg());
            }
        };
        makeRequest3(mainPageApi.toChangePassword(oldPassword,newPassword),mBaseObserver3);
    }
}
