/*
 * Renders section rows whose selected state comes from each item's checked flag. A checked item
 * shows the selection marker and a primary-colored name, and an unchecked item hides the marker
 * and uses the plain color. The adapter only reads the flag, so moving the selection means
 * updating the items and rebinding.
 */
package com.ixsalio.tenmin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.ChapterSectionBean;

import java.util.List;

public class VideoLessonsJieAdapter extends BaseQuickAdapter<ChapterSectionBean.RowsBean.SectionListBean, BaseViewHolder> {
    public VideoLessonsJieAdapter(int layoutResId, List<ChapterSectionBean.RowsBean.SectionListBean> data) {
        super( layoutResId,  data);
    }

    @Override
    protected void convert( BaseViewHolder helper, ChapterSectionBean.RowsBean.SectionListBean item) {
        boolean checked = item.isChecked();
        ImageView iv_select_tag = helper.getView(R.id.iv_select_tag);
        TextView tv_jie_name = helper.getView(R.id.tv_jie_name);
        // The marker and the text color are both set in each bind, so a recycled row never keeps a
        // previous item's selected look.
        iv_select_tag.setVisibility(checked ? View.VISIBLE : View.GONE);
        tv_jie_name.setText(item.getSectionName());
        tv_jie_name.setTextColor(getContext().getResources().getColor(checked ? R.color.colorPrimary : R.color.color_333));
    }
}
