/*
 * Binds video rows with a title, a line showing grade and learner count, a price label and a Glide
 * cover, and hides the subject badge on every bind. The price drives two views: a price of zero
 * shows the free label and hides the rmb view, while any other value prints the number and shows
 * rmb.
 */
package com.ixsalio.tenmin.adapter;

import android.view.View;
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

public class HighSchCourse2Adapter extends BaseQuickAdapter<VideoListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    public HighSchCourse2Adapter(int layoutResId, List<VideoListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoListBean.RowsBean videoListBean) {
        baseViewHolder.setText(R.id.tv_title, videoListBean.getVideoTitle());
        // The line is the grade, a bar, then the learner count followed by "人学过" (people have
        // studied); for example, grade X with 300 clicks gives "X | 300人学过".
        baseViewHolder.setText(R.id.tv_play_num, videoListBean.getGradeName()+" | "+videoListBean.getClickPeople() + "人学过");
        ImageView ivCover = baseViewHolder.getView(R.id.ivCover);
        double price =videoListBean.getPrice();
        // String.valueOf prints the double the way Java formats it, so 10 shows as "10.0" and 12.5
        // as "12.5", while exactly 0 shows "免费" (free).
        baseViewHolder.setText(R.id.tv_price,  price== 0 ? "免费" : String.valueOf(price));
        baseViewHolder.findView(R.id.tv_subject).setVisibility(View.GONE);
        Glide.with(getContext())
                .load(videoListBean.getCoverUrl())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(),8))))
                .into(ivCover);
        baseViewHolder.setVisible(R.id.rmb, price != 0);

    }
}
