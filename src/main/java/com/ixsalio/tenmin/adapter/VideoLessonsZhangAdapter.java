/*
 * Binds one chapter row of a two-level lesson outline. The header shows the chapter name, an arrow
 * and a selection tag, all driven by the chapter's checked flag, and a nested RecyclerView lists
 * the chapter's sections. The nested list stays open when the chapter is checked or when any of
 * its sections is checked. Section taps go to the registered OnSectionItemClickListener, so
 * setOnSectionItemClickListener has to be called before any section can be tapped.
 */
package com.ixsalio.tenmin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.ChapterSectionBean;

import java.util.Iterator;
import java.util.List;

public class VideoLessonsZhangAdapter extends BaseQuickAdapter<ChapterSectionBean.RowsBean, BaseViewHolder> {
    private List<ChapterSectionBean.RowsBean> chapters;
    private OnSectionItemClickListener onSectionItemClickListener;
    public VideoLessonsZhangAdapter(int layoutResId, List<ChapterSectionBean.RowsBean> data) {
        super(layoutResId, data);
        this.chapters=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterSectionBean.RowsBean item) {
        boolean isSelect=item.isChecked();
        List<ChapterSectionBean.RowsBean.SectionListBean> sectionList=item.getSectionList();
        //章节内是否有被选中的小节
        boolean isSelecteSection=false;
        // Stops at the first checked section, because one is enough to keep the nested list open.
        for (ChapterSectionBean.RowsBean.SectionListBean sectionListBean:sectionList){
            if(sectionListBean.isChecked()){
                isSelecteSection=true;
                break;
            }
        }
        ImageView ivArrow=helper.getView(R.id.iv_arrow);
        TextView  tvZhangName=helper.getView(R.id.tv_chapter_name);
        ImageView ivSelect=helper.getView(R.id.iv_select_tag);
        ivSelect.setVisibility(isSelect?View.VISIBLE:View.GONE);
        // Down arrow when the chapter is checked and right arrow otherwise, matching whether the
        // chapter flag alone expands the nested list.
        ivArrow.setBackground(getContext().getResources().getDrawable(isSelect?R.drawable.bottom_arrow_chapter:R.drawable.right_arrow_chapter));
        tvZhangName.setText(item.getChapterName());
        tvZhangName.setTextColor(getContext().getResources().getColor(isSelect?R.color.colorPrimary:R.color.color_333));
        RecyclerView rvJie=helper.getView(R.id.rv_jie);
        // A checked section overrides an unchecked chapter, so the chapter stays expanded even
        // when its own flag is false.
        if(isSelecteSection==true){
            rvJie.setVisibility(View.VISIBLE);
        }else{
            rvJie.setVisibility(isSelect?View.VISIBLE:View.GONE);
        }
        // A new section adapter is built on every bind, so a recycled row always shows the current
        // chapter's sections rather than those of the row it held before.
        VideoLessonsJieAdapter videoLessonsJieAdapter=new VideoLessonsJieAdapter(R.layout.video_lessons_jie_item,sectionList);
        rvJie.setAdapter(videoLessonsJieAdapter);
        videoLessonsJieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is the index within this chapter's section list only, and the
                // chapter is not passed along.
                onSectionItemClickListener.onItemClick(position);
            }
        });

    }
    public void setOnSectionItemClickListener(OnSectionItemClickListener onSectionItemClickListener){
        this.onSectionItemClickListener=onSectionItemClickListener;
    }
    public interface  OnSectionItemClickListener{
        void onItemClick(int position);
    }

}
