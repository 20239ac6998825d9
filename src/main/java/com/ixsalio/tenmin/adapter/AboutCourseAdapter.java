/*
 * Binds video rows for a list of related courses: each row gets a cover image loaded with Glide
 * and clipped to rounded corners, plus the video title. The id passed to the constructor marks one
 * row, whose title is drawn in the primary color while all others are black. BaseQuickAdapter
 * calls convert once for every bound row, and LoadMoreModule lets the list attach paging.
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
import com.ixsalio.tenmin.bean.VideoListBean;

import java.util.List;

public class AboutCourseAdapter extends BaseQuickAdapter<VideoListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    private String userType;
    /**
     * Id of the row to highlight. It is set once in the constructor and compared with each row's
     * getId() in convert.
     */
    private int currentId;

    public AboutCourseAdapter(int layoutResId, List<VideoListBean.RowsBean> data,int id) {
        super(layoutResId, data);
        currentId=id;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoListBean.RowsBean videoListBean) {
        ImageView ivCover = baseViewHolder.getView(R.id.ivCover);


        // If the cover fails to load, the empty drawable is shown in its place.
        Glide.with(getContext())
                .load(videoListBean.getCoverUrl())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(),8))))
                .into(ivCover);
        baseViewHolder.setText(R.id.tv_title, videoListBean.getVideoTitle());
        // Highlight the course that is currently playing
        if(currentId == videoListBean.getId()){
            // Example: with an id of 42 passed at construction, only the row whose getId() is 42
            // gets colorPrimary.
            baseViewHolder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.colorPrimary));
        }else {
            // Views are reused, so this branch must reset the color; without it a recycled row
            // that was once highlighted would keep the primary color.
            baseViewHolder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black));
        }
    }
}
