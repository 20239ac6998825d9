/*
 * Runs a keyword search with a login flag, grade type and paging through MainPageApi and delivers
 * the HomeDataBean to SearchResultContract.View. A successful call with code 200 passes the bean,
 * a failed call passes null, and a successful call with any other code delivers nothing.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.bean.HomeDataBean;
import com.ixsalio.tenmin.mvp.SearchResultContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class SearchResultFragmentPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {
    private MainPageApi mainPageApi;
    private Context mContext;

    public SearchResultFragmentPresenter(Context context) {
        this.mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void search(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize) {
        // The keyword, isLogin, gradeType and paging values are passed through unchanged.
        makeRequest3(mainPageApi.search(searchKeyWords, isLogin, gradeType, pageNum, pageSize), new BaseObserver3<HomeDataBean>() {
            @Override
            protected void onSuccess(HomeDataBean bean) {
                if (bean.getCode() == 200) {
                    getView().onSearchResult(bean);
                }

            }

            // BaseObserver3's default failure handling runs first, then null tells the view the
            // search failed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onSearchResult(null);
            }
        });
    }
}
