/*
 * Binds CourseManagementFragmentContract's view type to a Context and a MainPageApi service
 * obtained from the inherited create call; it issues no requests yet.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.CourseManagementFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class CourseManagementFragmentPresenter extends BasePresenter<CourseManagementFragmentContract.View> implements CourseManagementFragmentContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public CourseManagementFragmentPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }
}
