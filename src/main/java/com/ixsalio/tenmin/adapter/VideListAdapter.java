/*
 * Renders video rows with a rounded cover loaded from the item's cover URL and the video title,
 * and enables the base adapter's load-more support. The play-count text is set to an empty text on
 * every bind.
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

public class VideListAdapter extends BaseQuickAdapter<VideoListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public VideListAdapter(int layoutResId, List<VideoListBean.RowsBean> data) {
        super( layoutResId,  data);
    }


    @Override
    protected void convert( BaseViewHolder helper, VideoListBean.RowsBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        // A missing or failed cover shows the empty drawable. Corners are rounded by 8 dp
        // converted to pixels.
        Glide.with(getContext())
                .load(item.getCoverUrl())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 8))))
                .into(ivCover);
        helper.setText(R.id.tv_title,item.getVideoTitle());
        // Clearing this text on each bind keeps a recycled row from showing text left over from an
        // earlier row.
        helper.setText(R.id.tv_playNum, "");
    }
}
