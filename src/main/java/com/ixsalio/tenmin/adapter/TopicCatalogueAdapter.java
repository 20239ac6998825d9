/*
 * Renders catalogue entries, each showing a rounded cover and a title, and enables the base
 * adapter's load-more support through LoadMoreModule. The cover comes from the entry itself when
 * its course id is 0. Otherwise it comes from the attached own video, if that video exists and has
 * a non-empty cover URL. The title prefers the own video's title over the entry's name.
 */
package com.ixsalio.tenmin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;

import java.util.List;

public class TopicCatalogueAdapter extends BaseQuickAdapter<TopicCatologueListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public TopicCatalogueAdapter(int layoutResId, List<TopicCatologueListBean.RowsBean> data) {
        super( layoutResId,  data);
    }



    @Override
    protected void convert( BaseViewHolder helper, TopicCatologueListBean.RowsBean item) {
        String cover = null;
        // Course id 0 takes the entry's own cover. For any other id, the cover stays null unless
        // the own video exists and has a non-empty cover URL.
        if (item.getCourseId()==0) {
            cover = item.getCover();
        }else {
            if (item.getOwnVideo() != null && !TextUtils.isEmpty(item.getOwnVideo().getCoverUrl())) {
                cover = item.getOwnVideo().getCoverUrl();
            }
        }
        ImageView ivCover = helper.getView(R.id.ivCover);
        // A null cover or a failed load displays the empty drawable, because Glide falls back to
        // the error drawable when no fallback is set. Corners are rounded by 8 dp converted to
        // pixels.
        Glide.with(getContext())
                .load(cover)
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 8))))
                .into(ivCover);
        // The own video's title wins whenever the video is present, even for entries whose course
        // id is 0.
        if (item.getOwnVideo() != null) {
            helper.setText(R.id.tv_title, item.getOwnVideo().getVideoTitle());
        }else {
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
