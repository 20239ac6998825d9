/*
 * Loads video course lists for one course tab, page by page, with three levels of filtering: type,
 * grade and subject alone; those plus chapter; or those plus chapter and section. Each first-load
 * method asks for page 1 with Constant.PAGE_SIZE, while each load-more method passes the caller's
 * page number and size. Unfiltered results go to onCourseList and onLoadMoreCourseList. Both
 * chapter-filtered forms go to onShaiXuanCourseList and onShaiXuanLoadMoreCourseList, so the
 * callback alone does not tell a chapter-only reply from a chapter-and-section one. None of the
 * observers override onError.
 */
package com.ixsalio.tenmin.mvp.presenter;

import android.content.Context;

import com.ixsalio.module_base.base.BaseObserver3;
import com.ixsalio.module_base.mvp.BasePresenter;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.tenmin.bean.VideoListBean;
import com.ixsalio.tenmin.mvp.MiddleHighCourseFragmentContract;
import com.ixsalio.tenmin.request.MainPageApi;

public class MiddleHighCourseFragmentPresenter extends BasePresenter<MiddleHighCourseFragmentContract.View> implements MiddleHighCourseFragmentContract.Presenter
{
    private MainPageApi mainPageApi;
    private Context mContext;

    public MiddleHighCourseFragmentPresenter(Context mContext)
    {
        this.mContext = mContext;
        mainPageApi = create(MainPageApi.class);
    }

    @Override
    public void getCourseList(int type,int grade,int subject)
    {
        // Page 1 is fixed, so each call restarts the list; later pages come from
        // loadMoreCourseList.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,1,Constant.PAGE_SIZE), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onCourseList(videoListBean);
            }
        });
    }

    @Override
    public void getCourseList(int type, int grade, int subject, int chapter, int section)
    {
        // Chapter and section come before the page arguments, seven ints in all.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,chapter,section,1,Constant.PAGE_SIZE), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onShaiXuanCourseList(videoListBean);
            }
        });
    }

    @Override
    public void getCourseList(int type, int grade, int subject, int chapter)
    {
        // The chapter-only form uses six ints: type, grade, subject, chapter, then page 1 and the
        // page size.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,chapter,1,Constant.PAGE_SIZE), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onShaiXuanCourseList(videoListBean);
            }
        });
    }

    @Override
    public void loadMoreCourseList(int type, int grade, int subject, int pageNum, int pageSize)
    {
        // All the getVideoList overloads take only ints and differ by count: five means no
        // chapter, six adds chapter, and seven adds chapter and section. Adding or dropping one
        // argument therefore switches the filter without any compile error.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,pageNum,pageSize), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onLoadMoreCourseList(videoListBean);
            }
        });
    }

    @Override
    public void loadMoreCourseList(int type, int grade, int subject, int chapter, int section, int pageNum, int pageSize)
    {
        // Reports through the same load-more callback as the chapter-only form below.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,chapter,section,pageNum,pageSize), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onShaiXuanLoadMoreCourseList(videoListBean);
            }
        });
    }

    @Override
    public void loadMoreCourseList(int type, int grade, int subject, int chapter, int pageNum, int pageSize)
    {
        // The caller tracks pageNum; nothing here advances it between calls.
        makeRequest3(mainPageApi.getVideoList(type,grade,subject,chapter,pageNum,pageSize), new BaseObserver3<VideoListBean>()
        {
            @Override
            protected void onSuccess(VideoListBean videoListBean)
            {
                getView().onShaiXuanLoadMoreCourseList(videoListBean);
            }
        });
    }
}
