package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.CheckHasPayBean;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.bean.HomeTitleBean;
import com.ixsalio.tenmin.bean.PayMoneyBean;

public interface HomeContentContract {
    interface View extends IBaseView{
        void onHomeTitle(HomeTitleBean homeTitleBean);
        void onHomePageDataAllUser(HomeDataBean homeDataBean);
        void omHomePageDataWithLogin(HomeDataBean homeDataBean);
        void onCheckHasPay(CheckHasPayBean checkHasPayBean);
        void onGetPayMoney(PayMoneyBean payMoneyBean);
    }
    interface Presenter {
        void getHomeTitle();
        /**
         * phaseId is a String while the grade and subject ids are ints; pageNum and pageSize come
         * before the ids.
         */
        void getHomePageDataAllUser(String phaseId, int pageNum, int pageSize, int frontGradeId, int frontSubjectId);
        /**
         * Same int order as getHomePageDataAllUser, but a token takes the place of phaseId.
         */
        void getHomePageData(String token, int pageNum, int pageSize, int frontGradeId, int frontSubjectId);
        /**
         * Neither payment call takes arguments.
         */
        void checkHasPay();
        void getPayMoney();
    }
}
