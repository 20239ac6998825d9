/*
 * Pairs a server-time request and an order cancellation by String id with View callbacks that
 * receive ServerTimeBean and LoginBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.ServerTimeBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface OrderDetailContract {
    interface View extends IBaseView{
        void getServerTimeResult(ServerTimeBean serverTimeBean);
        /**
         * The cancellation result arrives as a LoginBean, the bean type the login contracts also
         * use.
         */
        void cancelOrderResult(LoginBean loginBean);
    }
    interface Presenter {
        void getServerTime();
        /**
         * orderId is a String.
         */
        void cancelOrder(String orderId);
    }
}
