/*
 * Pairs a request for the detail behind one int memberShipId with a View callback that receives a
 * GetOpenMemberShipResultDetailBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultDetailBean;

public interface OpenMemberShipFragmentContract {
    interface View extends IBaseView{
        void getOpenMemberShipTableDetailResult(GetOpenMemberShipResultDetailBean getOpenMemberShipResultDetailBean);
    }
    interface Presenter {
        void getOpenMemberShipTableDetail(int memberShipId);
    }
}
