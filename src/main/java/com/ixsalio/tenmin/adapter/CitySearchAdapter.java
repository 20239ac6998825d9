/*
 * Shows school search results. Each school's getXxmc() text goes through
 * StringFilterUtil.filterString together with the search terms, and the returned markup, parsed by
 * Html.fromHtml, is set on tv_city. The term list is passed in at construction and shared by every
 * bind.
 */
package com.ixsalio.tenmin.adapter;

import android.text.Html;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.util.StringFilterUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.SchListBean;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<SchListBean, BaseViewHolder> implements LoadMoreModule {
    List<String> mSearchStringList;
    public CitySearchAdapter(int layoutResId, List<SchListBean> data,List<String> searchStringList) {
        super(layoutResId, data);
        mSearchStringList=searchStringList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchListBean schListBean) {
        StringBuffer resultStringBuffer=new StringBuffer("");

        // A new ArrayList copy is handed to filterString on each bind, so whatever filterString
        // does with its list argument does not reach mSearchStringList.
        ArrayList<String> list=new ArrayList<>(mSearchStringList);
        // Builds HTML that marks the matched search terms in the school name
        resultStringBuffer=StringFilterUtil.filterString(schListBean.getXxmc(),list,resultStringBuffer);
        Log.e("====",resultStringBuffer.toString());
        baseViewHolder.setText(R.id.tv_city,Html.fromHtml(resultStringBuffer.toString()));
    }
}
