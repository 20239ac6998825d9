/*
 * Lists topic attachments as numbered rows with a file-type icon and a formatted size. The
 * extension is read from the bean's response object. The method returns early, before any view is
 * set, when the bean, its response or the extension is null or empty; otherwise the icon follows
 * ordered substring checks on the extension.
 */
package com.ixsalio.tenmin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.update.utils.FileUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.AnnexBean;

import java.util.List;

public class KeJianInTopicAdapter extends BaseQuickAdapter<AnnexBean, BaseViewHolder> {
    public KeJianInTopicAdapter(int layoutResId, List<AnnexBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnnexBean annex) {
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);

        if(annex ==null ){
            return;
        }
        if(annex.getResponse() ==null){
            return;
        }
        String fileExtName = annex.getResponse().getFileExtName();
        if (TextUtils.isEmpty(fileExtName)) {
            return;
        }
        // Pick the file type icon from the file extension
        if (fileExtName.contains("pdf")) {
            // The first match wins, so an extension containing "pdf" gets the pdf icon before the
            // doc check runs, and "docx" or "pptx" match through contains.
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.pdf));
        } else if (fileExtName.contains("word") || fileExtName.contains("doc")) {
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.word));

        } else if (fileExtName.contains("ppt")) {
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.ppt));
        } else {
            // A null background keeps a reused row from showing another file's icon.
            iv_cover.setBackground(null);
        }
        // Layout position 0 is shown as "1. ", so numbering starts at 1.
        baseViewHolder.setText(R.id.tv_title,(baseViewHolder.getLayoutPosition()+1) +". "+annex.getName());
        // The size is read from the bean itself, not from its response.
        baseViewHolder.setText(R.id.tv_size, FileUtil.getFormatSize(annex.getSize()));

    }
}
