/*
 * Pairs a first-page topic request and a paged load-more request, both keyed by subject and grade,
 * with two View callbacks that both receive a TopicListBean.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.TopicListBean;

public interface MiddleHighTopicFragmentContract {

    interface View extends IBaseView {
        //获取ZHUAN_TI专题内容列表
        void onTopicList(TopicListBean topicListBean);

        //加载更多专题列表
        void onMoreTopicList(TopicListBean topicListBean);
    }

    interface Presenter {
        /**
         * Subject comes before grade, the reverse of the gradeId-first order in
         * MineCourseFragmentContract.
         */
        void getTopicList(int subject, int grade);

        //加载更多
        void loadMoreTopicList(int subject,int grade, int pageNum, int pageSize);
    }
}
