/*
 * Pairs a no-argument getOpenMemberShip request with a View callback that receives a
 * GetOpenMemberShipBean; the request passes no id or filter.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.GetOpenMemberShipBean;
import com.ixsalio.module_base.mvp.IBaseView;

public interface MeFragmentContract {
    interface View extends IBaseView{
        void getOpenMemberShipResult(GetOpenMemberShipBean getOpenMemberShipBean);
    }
    interface Presenter {
        void getOpenMemberShip();
    }
}
