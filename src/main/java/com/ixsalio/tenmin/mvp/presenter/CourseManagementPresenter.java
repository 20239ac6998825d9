/*
 * Binds CourseManagementContract's view type to a Context and a MainPageApi service obtained from
 * the inherited create call, without issuing any requests.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.CourseManagementContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class CourseManagementPresenter extends BasePresenter<CourseManagementContract.View> implements CourseManagementContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public CourseManagementPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }
}
