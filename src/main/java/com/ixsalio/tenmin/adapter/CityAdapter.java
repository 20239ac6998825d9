/*
 * Shows a list of schools by writing each SchListBean's getXxmc() value into the tv_city view, one
 * row per item, and lets LoadMoreModule page in more entries.
 */
package com.ixsalio.tenmin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.SchListBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<SchListBean, BaseViewHolder> implements LoadMoreModule {
    public CityAdapter(int layoutResId, List<SchListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchListBean schListBean) {
        baseViewHolder.setText(R.id.tv_city,schListBean.getXxmc());

    }
}
