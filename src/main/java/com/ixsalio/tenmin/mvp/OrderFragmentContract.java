package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetOrderListBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface OrderFragmentContract {
    interface View extends IBaseView{
        void getOrderResult(GetOrderListBean listBean);
    }
    interface Presenter {
        /**
         * Page number and size are Strings here, so callers must format the numbers themselves.
         */
        void getOrderList(String orderWaitPay, String pageNum, String pageSize);
    }
}
