package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.VideoListBean;

public interface MiddleHighCourseFragmentContract {

    interface View extends IBaseView{

        void onCourseList(VideoListBean videoListBean);

        void onLoadMoreCourseList(VideoListBean videoListBean);

        void onShaiXuanCourseList(VideoListBean videoListBean);

        void onShaiXuanLoadMoreCourseList(VideoListBean videoListBean);
    }
    interface Presenter {

        /**
         * All overloads take only ints and differ only in arity, so a misplaced argument still
         * compiles; keep each position as declared.
         */
        void getCourseList(int type, int grade, int subject);

        /**
         * Adds chapter as the fourth int.
         */
        void getCourseList(int type, int grade, int subject, int chapter);

        /**
         * Adds section as the fifth int after the four above.
         */
        void getCourseList(int type, int grade, int subject, int chapter, int section);

        /**
         * pageNum and pageSize always come last in the loadMoreCourseList overloads.
         */
        void loadMoreCourseList(int type, int grade, int subject, int pageNum, int pageSize);

        void loadMoreCourseList(int type, int grade, int subject, int chapter, int pageNum, int pageSize);

        /**
         * section sits between chapter and pageNum.
         */
        void loadMoreCourseList(int type, int grade, int subject, int chapter, int section, int pageNum, int pageSize);

    }
}
