/*
 * Binds topic rows, each with a Glide cover that has rounded corners, the topic name and a video
 * count line. Every row is filled on its own from its TopicListBean.RowsBean when BaseQuickAdapter
 * calls convert, and LoadMoreModule allows paging.
 */
package com.ixsalio.tenmin.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.TopicListBean;

import java.util.List;

public class CoursePageAdapter extends BaseQuickAdapter<TopicListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    public CoursePageAdapter(int layoutResId, List<TopicListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TopicListBean.RowsBean item) {
        ImageView ivCover = baseViewHolder.getView(R.id.ivCover);
        // Falls back to the empty drawable when the cover fails to load.
        Glide.with(getContext())
                .load(item.getCover())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(),8))))
                .into(ivCover);
       baseViewHolder.setText(R.id.tv_title,item.getName());
        // The label reads as "N videos in total"; for example, a getCourseCount() of 12 gives
        // "共12个视频".
        baseViewHolder.setText(R.id.tv_video_num,"共"+item.getCourseCount()+"个视频");
    }
}
