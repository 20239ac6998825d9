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
        void getCourseList(int frontGradeId, int pageSize, int frontSubjectId);

        /**
         * Adds frontPromotionTypeId as the fourth int.
         */
        void getCourseList(int gradeId, int defaultNum, int frontSubjectId, int frontPromotionTypeId);

        /**
         * Adds frontSubjectTypeId as the fifth int after the four above.
         */
        void getCourseList(int gradeId, int defaultNum, int frontSubjectId, int frontPromotionTypeId, int frontSubjectTypeId);

        /**
         * pageNum always comes last in the loadMoreCourseList overloads.
         */
        void loadMoreCourseList(int frontGradeId, int pageSize, int frontSubjectId, int frontPromotionTypeId, int pageNum);

        void loadMoreCourseList(int frontGradeId, int pageSize, int frontSubjectId, int frontPromotionTypeId, int frontSubjectTypeId, int pageNum);

        /**
         * promotionId sits between frontSubjectTypeId and pageNum.
         */
        void loadMoreCourseList(int frontGradeId, int pageSize, int frontSubjectId, int frontPromotionTypeId, int frontSubjectTypeId, int promotionId, int pageNum);

    }
}
