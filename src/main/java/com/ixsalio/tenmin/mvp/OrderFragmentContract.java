package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetOrderListBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface OrderFragmentContract {
    interface View extends IBaseView{
        void getOrderResult(GetOrderListBean listBean);
    }
    interface Presenter {
        /**
         * Status, order type and user id are all Strings here.
         */
        void getOrderList(String status, String type, String userId);
    }
}
