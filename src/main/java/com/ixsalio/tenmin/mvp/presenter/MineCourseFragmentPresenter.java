/*
 * Fetches the course list for one grade and subject and passes the reply unchanged to
 * getCourseListInfoResult.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.bean.GetCourseListBean;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.tenmin.mvp.MineCourseFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class MineCourseFragmentPresenter extends BasePresenter<MineCourseFragmentContract.View> implements MineCourseFragmentContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public MineCourseFragmentPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);

    }

    @Override
    public void getCourseListInfo(int gradeId,int subjectId)
    {
        // The API call takes a fixed leading 1, then the subject id before the grade id, the
        // reverse of this method's parameter order.
        makeRequest3(mainPageApi.getCourseList(1,subjectId,gradeId), new BaseObserver3<GetCourseListBean>()
        {
            @Override
            protected void onSuccess(GetCourseListBean getCourseListBean)
            {
                getView().getCourseListInfoResult(getCourseListBean);
            }

            // The error handler is empty, so on failure the view gets no callback of any kind.
            @Override
            public void onError(Throwable e)
            {
            }
        });
    }
}
