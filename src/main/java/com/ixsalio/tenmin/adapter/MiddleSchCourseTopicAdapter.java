/*
 * Binds middle school topic cards: name, learner count, price, a Glide cover with smaller rounded
 * corners and no error image, and a subject badge. The badge background is picked from
 * BasisApplication's color map by subject name, or a random entry when the name is not mapped. The
 * badge text is the name's first character. A price of exactly zero hides rmb and shows the free
 * label.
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
import com.ixsalio.module_base.BasisApplication;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.HomeDataBean;

import java.util.HashMap;
import java.util.List;

public class MiddleSchCourseTopicAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.ChuTopicListBean, BaseViewHolder> implements LoadMoreModule {
    public MiddleSchCourseTopicAdapter(int layoutResId, List<HomeDataBean.DataBean.ChuTopicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeDataBean.DataBean.ChuTopicListBean topicListBean) {
        ImageView ivCover = baseViewHolder.getView(R.id.ivCover);
        baseViewHolder.setText(R.id.tv_title, topicListBean.getName());
        // Example: 300 clicks give "300人学过" (300 people have studied).
        baseViewHolder.setText(R.id.tv_playNum, topicListBean.getClickPeople()+"人学过");
        double price =topicListBean.getPrice();
        baseViewHolder.setVisible(R.id.rmb,price != 0);
        baseViewHolder.setText(R.id.tv_price,  price== 0 ? "免费" : String.valueOf(topicListBean.getPrice()));
        // The corner radius comes from DensityUtil.dip2px with 4 instead of 8, and no error
        // drawable is set, so a failed load shows no fallback image.
        Glide.with(getContext())
                .load(topicListBean.getCover())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 4))))
                .into(ivCover);
        String subject = topicListBean.getSubjectName();
        HashMap<String, Integer> colorMap = BasisApplication.getColorMap();
        // Subjects without a mapped color get a random one from the map
        if(!colorMap.containsKey(subject)){
            // The index is 1 to 9, since Math.random() is below 1; for example, 0.5 gives 5.5,
            // which casts to 5. HashMap key order is unspecified, so which color sits at that
            // index is not fixed by insertion order.
            int index = (int) (Math.random()*9+1);
            String randomColor = (String) colorMap.keySet().toArray()[index];
            baseViewHolder.setBackgroundResource(R.id.tv_subject,colorMap.get(randomColor));
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv_subject,colorMap.get(subject));
        }
        if(!TextUtils.isEmpty(subject)){
            // substring(0,1) keeps one character; this runs only for a non-empty subject.
            baseViewHolder.setText(R.id.tv_subject,subject.substring(0,1));
        }
    }
}
