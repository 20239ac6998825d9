/*
 * Binds CoursePageContract's view type to a Context and a MainPageApi service from the inherited
 * create call; no request methods are defined here.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.CoursePageContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class CoursePagePresenter extends BasePresenter<CoursePageContract.View> implements CoursePageContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public CoursePagePresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    private void test() {

    }
}
