/*
 * Pairs a no-argument request for the membership table with a View callback that receives a
 * GetOpenMemberShipResultBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.GetOpenMemberShipResultBean;

public interface OpenMemberShipContract {
    interface View extends IBaseView{
        void getOpenMemberShipTableResult(GetOpenMemberShipResultBean bean);
    }
    interface Presenter {
        void getOpenMemberShipTable();
    }
}
