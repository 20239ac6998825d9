/*
 * Loads topic lists for a subject and grade, page by page. getTopicList always fetches page 1 with
 * Constant.PAGE_SIZE and reports through onTopicList. loadMoreTopicList takes the caller's page
 * number and size and reports through onMoreTopicList, so the view can tell a fresh list from an
 * appended page. Neither observer overrides onError.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.tenmin.bean.TopicListBean;
import com.ixsalio.tenmin.mvp.MiddleHighTopicFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class MiddleHighTopicFragmentCoursePresenter extends BasePresenter<MiddleHighTopicFragmentContract.View> implements MiddleHighTopicFragmentContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public MiddleHighTopicFragmentCoursePresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getTopicList(int subject, int grade)
    {
        makeRequest3(mainPageApi.getTopicList(subject,grade,1,Constant.PAGE_SIZE), new BaseObserver3<TopicListBean>()
        {
            @Override
            protected void onSuccess(TopicListBean topicListBean)
            {
                getView().onTopicList(topicListBean);
            }
        });

    }

    @Override
    public void loadMoreTopicList(int subject, int grade, int pageNum, int pageSize)
    {
        // The caller tracks pageNum; nothing here advances it between calls.
        makeRequest3(mainPageApi.getTopicList(subject,grade,pageNum,pageSize), new BaseObserver3<TopicListBean>()
        {
            @Override
            protected void onSuccess(TopicListBean topicListBean)
            {
                getView().onMoreTopicList(topicListBean);
            }
        });
    }
}
