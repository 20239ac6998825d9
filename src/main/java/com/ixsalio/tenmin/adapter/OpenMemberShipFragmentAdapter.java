/*
 * Lists membership options as rows showing the data, title, content and price text from each bean.
 * A row gets a highlighted background when its bean's click flag is true and a white one
 * otherwise. There is no empty-state row: the row count is exactly the list size. Taps forward the
 * position stored in the view tag at bind time to the listener set through setOnItemClickListener.
 */
package com.ixsalio.tenmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.OpenMemberShipFragmentBean;

import java.util.ArrayList;

public class OpenMemberShipFragmentAdapter extends RecyclerView.Adapter<OpenMemberShipFragmentAdapter.myViewHolder> {

    private Context context;
    private ArrayList<OpenMemberShipFragmentBean> openMemberShipFragmentBeans;

    public OpenMemberShipFragmentAdapter(Context context, ArrayList<OpenMemberShipFragmentBean> openMemberShipFragmentBeans) {
        this.context = context;
        this.openMemberShipFragmentBeans = openMemberShipFragmentBeans;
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
        // Every row uses the same layout, so viewType is not consulted.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_member_ship_fragment   , parent, false) ;
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        OpenMemberShipFragmentBean openMemberShipFragmentBean = openMemberShipFragmentBeans.get(position);
        holder.data.setText(openMemberShipFragmentBean.getData());
        holder.title.setText(openMemberShipFragmentBean.getTitle());
        holder.content.setText(openMemberShipFragmentBean.getContent());
        holder.tvPrice.setText(openMemberShipFragmentBean.getPrice());
        // Both branches set a background because holders are recycled. The adapter only reads the
        // bean flag, so moving the highlight means changing the flags and rebinding the affected
        // rows.
        if (openMemberShipFragmentBean.getClick()) {
            holder.tvBackground.setBackground(context.getDrawable(R.drawable.shape_corner_open_member_background));
        }else {
            holder.tvBackground.setBackground(context.getDrawable(R.drawable.shape_corner_order_background_white));

        }
        // This tag is the position the click handler passes to the listener.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all.
        return openMemberShipFragmentBeans.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout tvBackground;
        private TextView data;
        private TextView title;
        private TextView textView;
        private TextView content;
        private TextView tvPrice;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBackground = itemView.findViewById(R.id.tv_back);
            data = itemView.findViewById(R.id.data);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            tvPrice = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so setOnItemClickListener has
                    // to be called before the first tap. The position comes from the tag written
                    // in onBindViewHolder.
                    onItemClickListener.OnItemClick(v, (int)v.getTag());
                }
            });
        }
    }
}
