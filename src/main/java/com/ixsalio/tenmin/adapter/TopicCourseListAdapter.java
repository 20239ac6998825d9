/*
 * Renders a list of course entries with a rounded cover and a title, choosing both the same way as
 * the catalogue adapter. The title of the entry whose id equals the id given to the constructor is
 * drawn in the primary color, and every other title is drawn in black. That id is fixed at
 * construction, so changing the highlighted entry needs a new adapter.
 */
package com.ixsalio.tenmin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;

import java.util.List;

public class TopicCourseListAdapter extends BaseQuickAdapter<TopicCatologueListBean.RowsBean, BaseViewHolder> {

    /**
     * The id of the entry to highlight. It is compared with each item's id on every bind.
     */
    private int currentId;

    public TopicCourseListAdapter(int layoutResId, List<TopicCatologueListBean.RowsBean> data,int id) {
        super( layoutResId,  data);
        currentId=id;
    }


    @Override
    protected void convert( BaseViewHolder helper, TopicCatologueListBean.RowsBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        // The cover stays null unless the course id is 0 or the own video has a non-empty cover
        // URL.
        String cover = null;
        if (item.getCourseId()==0) {
            cover = item.getCover();
        }else {
            if (item.getOwnVideo() != null && !TextUtils.isEmpty(item.getOwnVideo().getCoverUrl())) {
                cover = item.getOwnVideo().getCoverUrl();
            }
        }
        // No error drawable is set here, so a null or failed cover does not show the empty image
        // used by the catalogue adapter.
        Glide.with(getContext())
                .load(cover)

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 8))))
                .into(ivCover);
        if (item.getOwnVideo() != null) {
            helper.setText(R.id.tv_title, item.getOwnVideo().getVideoTitle());
        }else {
            helper.setText(R.id.tv_title, item.getName());
        }
        // Both branches set a color because holders are reused. For example, with currentId 7,
        // only the row whose item id is 7 is drawn in the primary color.
        if (currentId==item.getId()){
            helper.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.black));
        }
    }
}
