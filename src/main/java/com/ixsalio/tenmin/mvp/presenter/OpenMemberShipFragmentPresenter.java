/*
 * Fetches the details of one membership offer by id and passes the reply unchanged to
 * getOpenMemberShipTableDetailResult.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultDetailBean;
import com.ixsalio.tenmin.mvp.OpenMemberShipFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class OpenMemberShipFragmentPresenter extends BasePresenter<OpenMemberShipFragmentContract.View> implements OpenMemberShipFragmentContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public OpenMemberShipFragmentPresenter(Context mContext) {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getOpenMemberShipTableDetail(int id) {
        // The id is passed through with no check. There is no onError override, so the view gets
        // no callback when the request fails.
        makeRequest3(mainPageApi.getOpenMemberShipDetail(id), new BaseObserver3<GetOpenMemberShipResultDetailBean>() {
            @Override
            protected void onSuccess(GetOpenMemberShipResultDetailBean getOpenMemberShipResultDetailBean) {
                getView().getOpenMemberShipTableDetailResult(getOpenMemberShipResultDetailBean);
            }
        });
    }
}
