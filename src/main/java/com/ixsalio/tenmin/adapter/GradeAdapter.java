/*
 * Draws a row of grade choices and styles each one from its RowsBean's isChecked() flag. Checked
 * grades get the selected background and the primary text color, and the rest get the unselected
 * background and color_333. The selection lives on the beans, so a row only changes its look when
 * it is rebound.
 */
package com.ixsalio.tenmin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.GradeListBean;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<GradeListBean.RowsBean, BaseViewHolder> {
    public GradeAdapter(int layoutResId, List<GradeListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GradeListBean.RowsBean rowsBean) {
        baseViewHolder.setText(R.id.tv_grade,rowsBean.getGradeName());
        boolean isSelected=rowsBean.isChecked();
        baseViewHolder.setBackgroundResource(R.id.tv_grade, isSelected?R.drawable.grade_select_bg:R.drawable.grade_un_select_bg);
        baseViewHolder.setTextColor(R.id.tv_grade, getContext().getResources().getColor(isSelected?R.color.colorPrimary:R.color.color_333));
    }
}
