/*
 * Pairs six Presenter requests about videos, keyed by an int id, a vod String, chapter, subject,
 * grade and section ids, or a purchase check, with four View callbacks receiving VideoDetailBean,
 * PlayAuthBean, CheckBuyBean and VideoListBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.bean.PlayAuthBean;
import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.CheckBuyBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.bean.VideoListBean;

public interface VideoDetailContract {

    interface View extends IBaseView {
        void onVideoDetail(VideoDetailBean videoDetailBean);
        void onPlayAuth(PlayAuthBean playAuthBean);

        void onCheckPay(CheckBuyBean checkBuyBean);

        void onVideoList(VideoListBean videoListBean);
    }

    interface Presenter {
        void getVideoDetail(int videoId);

        void addVideoClick(int videoId);

        /**
         * Takes a String vodId, not the int videoId that getVideoDetail and addVideoClick use.
         */
        void getPlayAuthByVid(String vodId);

        /**
         * chapterId comes first and sectionId last, with subId before gradeId.
         */
        void getVideoListWithKeCheng(int chapterId, int subId, int gradeId, int sectionId);

        /**
         * Takes no paging, only a type and a subject id.
         */
        void getVideoListWithXianJieKe(int type, int subId);

        /**
         * Two ints with promotionVideoId first, then num; swapped arguments still compile.
         */
        void checkPay(int promotionVideoId,int num);
    }
}
