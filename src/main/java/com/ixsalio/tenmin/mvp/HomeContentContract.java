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
        void onHomePageDataWithLogin(HomeDataBean homeDataBean);
        void onCheckHasPay(CheckHasPayBean checkHasPayBean);
        void onGetPayMoney(PayMoneyBean payMoneyBean);
    }
    interface Presenter {
        void getHomeTitle();
        /**
         * searchKeyWords is a String while isLogin and gradeType are ints; pageNum and pageSize come
         * last.
         */
        void getHomePageDataAllUser(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize);
        /**
         * Same arguments in the same order as getHomePageDataAllUser.
         */
        void getHomePageData(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize);
        /**
         * Neither payment call takes arguments.
         */
        void checkHasPay();
        void getPayMoney();
    }
}
