/*
 * Binds high school video cards from the home data: title, grade and learner count, price, a
 * rounded Glide cover and a one-character subject badge. The badge background comes from the
 * shared color map in BasisApplication, looked up by subject name, and names not in the map get a
 * randomly chosen entry. A price of zero hides the rmb view and shows the free label; any other
 * value shows the number.
 */
package com.ixsalio.tenmin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.BasisApplication;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.HomeDataBean;

import java.util.HashMap;
import java.util.List;

public class HighSchCourseAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.GaoVideoListBean, BaseViewHolder> {
    public HighSchCourseAdapter(int layoutResId, List<HomeDataBean.DataBean.GaoVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeDataBean.DataBean.GaoVideoListBean videoListBean) {
        baseViewHolder.setText(R.id.tv_title, videoListBean.getVideoTitle());
        baseViewHolder.setText(R.id.tv_play_num, videoListBean.getGradeName()+" | "+videoListBean.getClickPeople() + "人学过");
        ImageView ivCover = baseViewHolder.getView(R.id.ivCover);
        double price =videoListBean.getPrice();
        // The comparison with 0 is exact, so only a price of exactly zero counts as free.
        baseViewHolder.setVisible(R.id.rmb,price != 0);
        baseViewHolder.setText(R.id.tv_price, price== 0 ? "免费" : String.valueOf(videoListBean.getPrice()));

        Glide.with(getContext())
                .load(videoListBean.getCoverUrl())
                .error(R.drawable.empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(),8))))
                .into(ivCover);

        String subject = videoListBean.getSubjectName();
        if(!TextUtils.isEmpty(subject)){
            // The badge shows only the first character of the subject name. A null or empty name
            // leaves the badge empty.
            baseViewHolder.setText(R.id.tv_subject,subject.substring(0,1));
        } else {
            baseViewHolder.setText(R.id.tv_subject, "");
        }
        HashMap<String, Integer> colorMap = BasisApplication.getColorMap();
        // Subjects without a mapped color get a random one from the map
        if(!colorMap.containsKey(subject)){
            // Math.random() lies in [0,1), so the index runs from 1 to 9; for example, 0.5 gives
            // 5.5, which casts to 5. Index 0 is never picked. A null subject also lands in this
            // branch unless the map holds a null key.
            int index = (int) (Math.random()*9+1);
            // HashMap key order is unspecified, so the subject color found at a given index does
            // not follow the order in which the map was filled.
            String randomColor = (String) colorMap.keySet().toArray()[index];
            baseViewHolder.setBackgroundResource(R.id.tv_subject,colorMap.get(randomColor));
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv_subject,colorMap.get(subject));
        }
    }
}
