/*
 * Loads data for a home screen. Two home-data loaders hit one endpoint but report to different
 * view callbacks, and three more calls fetch pay status, pay amount and titles. The home-data
 * loaders check the response code: 200 forwards the bean, TOKEN_OUT_TIME goes to login, and on
 * error the view receives null. The other three calls forward the bean without a code check and
 * rely on BaseObserver3's default error handling.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.tenmin.bean.CheckHasPayBean;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.bean.HomeTitleBean;
import com.ixsalio.tenmin.bean.PayMoneyBean;
import com.ixsalio.tenmin.mvp.HomeContentContract;
import com.ixsalio.tenmin.request.MainPageApi;
import com.ixsalio.tenmin.util.JumpUtil;

public class HomeContentPresenter extends BasePresenter<HomeContentContract.View> implements HomeContentContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public HomeContentPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    /**
     * All five arguments go to the API unchanged. A code other than 200 or TOKEN_OUT_TIME produces
     * no view callback at all.
     */
    @Override
    public void getHomePageDataAllUser(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize) {
        makeRequest3(mainPageApi.getHomePageDataAllUser(searchKeyWords, isLogin, gradeType, pageNum, pageSize), new BaseObserver3<HomeDataBean>() {
            @Override
            protected void onSuccess(HomeDataBean homeDataBean) {
                if (homeDataBean.getCode() == 200) {
                    getView().onHomePageDataAllUser(homeDataBean);

                } else if (homeDataBean.getCode() == Constant.TOKEN_OUT_TIME) {
                    JumpUtil.toLogin();

                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first. The view then receives null, which it must treat
                // as a failed load.
                super.onError(e);
                getView().onHomePageDataAllUser(null);
            }
        });
    }

    /**
     * Same status handling as getHomePageDataAllUser, but results, including null on failure, go
     * to onHomePageDataWithLogin.
     */
    @Override
    public void getHomePageData(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize) {
        // The request is the same getHomePageDataAllUser endpoint, so the two loaders differ only
        // in which view callback they feed; login state reaches the server only through isLogin.
        makeRequest3(mainPageApi.getHomePageDataAllUser(searchKeyWords, isLogin, gradeType, pageNum, pageSize), new BaseObserver3<HomeDataBean>() {
            @Override
            protected void onSuccess(HomeDataBean homeDataBean) {
                if (homeDataBean.getCode() == 200) {
                    getView().onHomePageDataWithLogin(homeDataBean);

                } else if (homeDataBean.getCode() == Constant.TOKEN_OUT_TIME) {
                    JumpUtil.toLogin();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onHomePageDataWithLogin(null);
            }
        });
    }

    /**
     * The bean goes to the view whatever its code; errors get only BaseObserver3's default
     * handling.
     */
    @Override
    public void checkHasPay() {
        makeRequest3(mainPageApi.checkHasPay(), new BaseObserver3<CheckHasPayBean>() {
            @Override
            protected void onSuccess(CheckHasPayBean checkHasPayBean) {
                getView().onCheckHasPay(checkHasPayBean);
            }
        });
    }

    /**
     * Like checkHasPay, it forwards the bean unchecked and has no error override.
     */
    @Override
    public void getPayMoney() {
        makeRequest3(mainPageApi.getPayMoney(), new BaseObserver3<PayMoneyBean>() {
            @Override
            protected void onSuccess(PayMoneyBean payMoneyBean) {
                getView().onGetPayMoney(payMoneyBean);
            }
        });
    }

    /**
     * The titles bean is forwarded unchecked, with no error override.
     */
    @Override
    public void getHomeTitle() {
        makeRequest3(mainPageApi.getHomeTitles(), new BaseObserver3<HomeTitleBean>() {
            @Override
            protected void onSuccess(HomeTitleBean homeTitleBean) {
                getView().onHomeTitle(homeTitleBean);
            }
        });
    }
}
