/*
 * Binds CoursePageContract's view type to a Context and a MainPageApi service from the inherited
 * create call; it defines no request methods of its own.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.CoursePageContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class CourseListFragmentPresenter extends BasePresenter<CoursePageContract.View> implements CoursePageContract.Presenter {

    private Context mContext;
    private MainPageApi mainPageApi;

    public CourseListFragmentPresenter(Context context) {
        mContext = context;
        mainPageApi = create(MainPageApi.class);
    }

    private void test() {

    }
}
