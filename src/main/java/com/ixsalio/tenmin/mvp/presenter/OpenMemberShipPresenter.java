/*
 * Loads the full membership offer table through the no-argument getOpenMemberShip and forwards it
 * to getOpenMemberShipTableResult. Unlike MeFragmentPresenter, which passes 5 and reports null on
 * error, this presenter defines no error callback.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultBean;
import com.ixsalio.tenmin.mvp.OpenMemberShipContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class OpenMemberShipPresenter extends BasePresenter<OpenMemberShipContract.View> implements OpenMemberShipContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public OpenMemberShipPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getOpenMemberShipTable()
    {
        makeRequest3(mainPageApi.getOpenMemberShip(), new BaseObserver3<GetOpenMemberShipResultBean>()
        {
            @Override
            protected void onSuccess(GetOpenMemberShipResultBean getOpenMemberShipResultBean)
            {
                getView().getOpenMemberShipTableResult(getOpenMemberShipResultBean);
            }
        });
    }


}
