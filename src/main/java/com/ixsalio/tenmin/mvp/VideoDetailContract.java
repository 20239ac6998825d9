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
        void getVideoDetail(int promotionVideoId);

        void addVideoClick(int promotionVideoId);

        /**
         * vodId is a String, unlike the int ids used elsewhere in this contract.
         */
        void getPlayAuthByVid(String vodId);

        /**
         * pageNum comes before pageSize, and both follow the grade and subject ids.
         */
        void getVideoListWithKeCheng(int frontGradeId, int frontSubjectId, int pageNum, int pageSize);

        /**
         * Takes no pageNum, only a grade and a size.
         */
        void getVideoListWithXianJieKe(int frontGradeId, int pageSize);

        /**
         * Both ints; the video id comes first.
         */
        void checkPay(int promotionVideoId,int num);
    }
}
