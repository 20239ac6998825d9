/*
 * Fetches the order list for a status, type and user through MainPageApi and passes the result to
 * OrderFragmentContract.View. When the request fails, the view is only told to hide its loading
 * indicator and gets no getOrderResult call for that attempt.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetOrderListBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.OrderFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class OrderFragmentPresenter extends BasePresenter<OrderFragmentContract.View> implements OrderFragmentContract.Presenter {
    private MainPageApi mainPageApi;
    private Context mContext;

    public OrderFragmentPresenter(Context context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getOrderList(String status, String type, String userId) {
        // status, type and userId are passed to the API unchanged.
        makeRequest3(mainPageApi.getOrderList(status, type, userId), new BaseObserver3<GetOrderListBean>() {
            @Override
            protected void onSuccess(GetOrderListBean getOrderListBean) {
                getView().getOrderResult(getOrderListBean);
            }

            // Overriding onError without calling super replaces BaseObserver3's failure handling,
            // so hiding the loading state here is the only reaction to an error.
            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
            }
        });
    }
}
