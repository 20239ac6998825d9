/*
 * Posts a logout request and, only when the response code is 200, notifies SettingContract.View
 * and shows a logout-success toast. Any other code is ignored, and failures fall to
 * BaseObserver3's default onError since it is not overridden here.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.mvp.SettingContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class SettingActivityPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    private MainPageApi mainPageApi;
    private Context mContext;

    public SettingActivityPresenter(Context context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }


    @Override
    public void logOut() {
        makeRequest3(mainPageApi.postLogout(), new BaseObserver3<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                if (bean.getCode() == 200) {
                    getView().postLogoutResult();
                    ToastUtil.show(mContext, "退出登录成功");
                }
            }
        });


    }


}
