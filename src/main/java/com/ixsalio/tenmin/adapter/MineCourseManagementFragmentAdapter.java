/*
 * Shows course rows with a cover, a title and a second text line, plus a checkbox on each row for
 * multi-selection. Selection is kept in a map from row position to true, and unchecked rows have
 * no entry. Each bean's show flag decides whether its checkbox is visible. An empty list yields
 * one unbound empty-state row. Taps pass the bound position, stored as the view tag, to the host's
 * listener.
 */
package com.ixsalio.tenmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.MineCourseManagementFragmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineCourseManagementFragmentAdapter extends RecyclerView.Adapter<MineCourseManagementFragmentAdapter.myViewHolder> {

    private Context context;
    private ArrayList<MineCourseManagementFragmentBean> mineCourseFragmentBeans;
    public MineCourseManagementFragmentAdapter(Context context, ArrayList<MineCourseManagementFragmentBean> mineCourseFragmentBeans) {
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
    /**
     * Selection state is keyed by adapter position, not by bean. Only checked positions are
     * present, so containsKey serves as the checked test.
     */
    private Map<Integer,Boolean> map=new HashMap<>();

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen from list emptiness at holder creation, so the empty-state row and
        // real rows never share a holder created in the same state.
        View view = mineCourseFragmentBeans.isEmpty() ? LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_empty_layout, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.course_management_fragment_topic, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        if (!mineCourseFragmentBeans.isEmpty()) {
            MineCourseManagementFragmentBean mineCourseFragmentBean = mineCourseFragmentBeans.get(position);
            holder.title.setText(mineCourseFragmentBean.getTitle());
            holder.videoNum.setText(mineCourseFragmentBean.getContent());
            Glide.with(context).load(mineCourseFragmentBean.getUrl()).into(holder.imageView);
            // The listener is replaced before setChecked below. Otherwise a recycled holder's old
            // listener, which captured a different position, would write that position's entry
            // when the box is reset for this row. The new listener then only rewrites the state
            // the map already holds.
            holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            map.put(position, true);
                        }else {
                            map.remove(position);
                        }
                }
            });
            // Restores the box from the map. For example, if position 3 was checked and then
            // scrolled away, it shows checked again when rebound because key 3 is still present.
            holder.mCheckBox.setChecked(map != null && map.containsKey(position));
            // Both branches set visibility because holders are reused. Hiding a box with GONE does
            // not change its checked state, so its map entry stays.
            if (mineCourseFragmentBean.getShow()) {
                holder.mCheckBox.setVisibility(View.VISIBLE);
            }else {
                holder.mCheckBox.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row stands for an empty list, and onBindViewHolder skips binding it.
        if (mineCourseFragmentBeans.isEmpty()) {
            return 1;
        } else {
            return mineCourseFragmentBeans.size();
        }
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView videoNum;
        private  CheckBox mCheckBox;  //多选框
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivCover);
            title = itemView.findViewById(R.id.tv_title);
            videoNum = itemView.findViewById(R.id.tv_video_num);
            mCheckBox = itemView.findViewById(R.id.check_box_weixin);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No listener call happens for the empty placeholder, whose view never
                    // receives a position tag.
                    if (onItemClickListener != null&&!mineCourseFragmentBeans.isEmpty()) {
                        onItemClickListener.OnItemClick(v, (int)v.getTag());
                    }
                }
            });
        }
    }
}
