/*
 * Fetches the membership offers for the profile screen and reports them to the view through
 * getOpenMemberShipResult.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetOpenMemberShipBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.MeFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class MeFragmentPresenter extends BasePresenter<MeFragmentContract.View> implements MeFragmentContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public MeFragmentPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getOpenMemberShip()
    {
        // The argument 5 is fixed here, so callers cannot choose a different value.
        makeRequest3(mainPageApi.getOpenMemberShip(5), new BaseObserver3<GetOpenMemberShipBean>()
        {
            @Override
            protected void onSuccess(GetOpenMemberShipBean getOpenMemberShipBean)
            {
                getView().getOpenMemberShipResult(getOpenMemberShipBean);
            }

            @Override
            public void onError(Throwable e)
            {
                // A failed request reports null through the same callback as a success, so the
                // view must treat null as a failed load.
                getView().getOpenMemberShipResult(null);
            }
        });
    }


}
