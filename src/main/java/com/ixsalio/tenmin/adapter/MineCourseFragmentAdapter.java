/*
 * Binds a list of course beans to RecyclerView rows that show a cover image, a title and a second
 * text line, and reports row taps through a listener the host sets. When the list is empty, the
 * adapter still reports one row. It inflates the empty-state layout for that row, leaves it
 * unbound and ignores taps on it. Otherwise each bean gets its own row. The row position reaches
 * the click handler from onBindViewHolder through the item view's tag.
 */
package com.ixsalio.tenmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.MineCourseFragmentBean;

import java.util.ArrayList;

public class MineCourseFragmentAdapter extends RecyclerView.Adapter<MineCourseFragmentAdapter.myViewHolder> {

    private Context context;
    private ArrayList<MineCourseFragmentBean> mineCourseFragmentBeans;

    public MineCourseFragmentAdapter(Context context, ArrayList<MineCourseFragmentBean> mineCourseFragmentBeans) {
        this.context = context;
        this.mineCourseFragmentBeans = mineCourseFragmentBeans;
    }
    // 自定义的接口

    // 定义接口
    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }
    // 需要外部访问
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnItemClickListener onItemClickListener;
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends on whether the list is empty when the holder is created, not on
        // viewType. Every holder created while the list is empty therefore carries the empty-state
        // layout.
        View view = mineCourseFragmentBeans.isEmpty() ? LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_empty_layout, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_course_fragment_topic, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        if (!mineCourseFragmentBeans.isEmpty()) {
            MineCourseFragmentBean mineCourseFragmentBean = mineCourseFragmentBeans.get(position);
            holder.title.setText(mineCourseFragmentBean.getTitle());
            holder.videoNum.setText(mineCourseFragmentBean.getContent());
            // Glide loads the bean's URL into the cover asynchronously, using the adapter's stored
            // context rather than the parent's.
            Glide.with(context).load(mineCourseFragmentBean.getUrl()).into(holder.imageView);
            // The click handler reads this tag back and unboxes it as an int, so the listener
            // receives the position as it was at bind time.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        if (mineCourseFragmentBeans.isEmpty()) {
            // The single placeholder row keeps the empty layout on screen. onBindViewHolder and
            // the click handler both skip it by testing the same emptiness, not the position.
            return 1;
        }else {
            return mineCourseFragmentBeans.size();
        }
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView videoNum;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivCover);
            title = itemView.findViewById(R.id.tv_title);
            videoNum = itemView.findViewById(R.id.tv_video_num);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped when no listener is set or when the only row is the empty
                    // placeholder, which never gets a tag.
                    if (onItemClickListener != null&&!mineCourseFragmentBeans.isEmpty()) {
                        onItemClickListener.OnItemClick(v, (int)v.getTag());
                    }
                }
            });
        }
    }
}
