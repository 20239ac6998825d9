/*
 * Lists the courseware files of a video detail, giving each row a file-type icon, a numbered title
 * and a formatted size. The icon is chosen by substring checks on the show address, so the order
 * of the checks decides overlaps. A row whose address is null or empty returns before any icon or
 * text is set.
 */
package com.ixsalio.tenmin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.module_base.update.utils.FileUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.VideoDetailBean;

import java.util.List;

public class KeJianAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.CoursewareListBean, BaseViewHolder> {
    public KeJianAdapter(int layoutResId, List<VideoDetailBean.DataBean.CoursewareListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoDetailBean.DataBean.CoursewareListBean courseware) {
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        String address = courseware.getShowAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // Pick the file type icon from the address
        if (address.contains("pdf")) {
            // The checks run in order, so an address containing both "pdf" and "doc" gets the pdf
            // icon. Because contains is used, "docx" matches "doc" and "pptx" matches "ppt".
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.pdf));
        } else if (address.contains("word") || address.contains("doc")) {
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.word));

        } else if (address.contains("ppt")) {
            iv_cover.setBackground(getContext().getResources().getDrawable(R.drawable.ppt));
        } else {
            // Clearing the background stops a reused row from showing another file's icon.
            iv_cover.setBackground(null);
        }
        // Numbering starts at 1: layout position 0 gives "1. " followed by the courseware name.
        baseViewHolder.setText(R.id.tv_title,(baseViewHolder.getLayoutPosition()+1) +". "+courseware.getCoursewareName());
        if(courseware.getFileSize()!=null){
            // getFileSize() is cast to Double and formatted by FileUtil.getFormatSize, and a null
            // size writes an empty label instead.
            Double size=(Double) courseware.getFileSize();
            baseViewHolder.setText(R.id.tv_size, FileUtil.getFormatSize(size));
        } else {
            baseViewHolder.setText(R.id.tv_size, "");
        }

    }
}
