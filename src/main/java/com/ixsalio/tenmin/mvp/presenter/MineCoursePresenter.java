/*
 * Serves the my-courses screen with three independent lookups: a grade's info by its string key
 * through makeRequest2, the grade list for a type, and the subject courses for a grade id. Each
 * one forwards its reply unchanged to its own view callback, and none override onError. No call
 * here waits on another's result, so the view decides the order.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver2;
import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetCourseSubjectBean;
import com.ixsalio.module_base.bean.GetGradeInfo;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.mvp.MineCourseContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class MineCoursePresenter extends BasePresenter<MineCourseContract.View> implements MineCourseContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;
    public MineCoursePresenter(Context mContext){
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getGradeInfo(String grade)
    {
        makeRequest2(mainPageApi.getGradeInfo(grade), new BaseObserver2<GetGradeInfo>()
        {
            @Override
            protected void onSuccess(GetGradeInfo getGradeInfo)
            {
                getView().getGradeInfoResult(getGradeInfo);
            }
        });
    }

    @Override
    public void getGradeList(int type)
    {
        makeRequest3(mainPageApi.getGradeList(type), new BaseObserver3<GradeListBean>()
        {
            @Override
            protected void onSuccess(GradeListBean gradeListBean)
            {
                getView().onGradeList(gradeListBean);
            }
        });
    }

    @Override
    public void getCourseList(int gradeId)
    {
        // This calls getCourseSubject and delivers a GetCourseSubjectBean to getCourseListResult.
        makeRequest3(mainPageApi.getCourseSubject(gradeId), new BaseObserver3<GetCourseSubjectBean>()
        {
            @Override
            protected void onSuccess(GetCourseSubjectBean getCourseSubjectBean)
            {
                getView().getCourseListResult(getCourseSubjectBean);
            }
        });
    }
}
