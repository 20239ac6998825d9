/*
 * Binds order beans to rows that show a date, a status label, a price, a photo and titles, with
 * one of two row bodies chosen by order type. An optional colored badge also depends on the order
 * type when the bean's all flag is set. An empty list produces a single unbound empty-state row.
 * Taps on real rows pass the bound position, kept in the view tag, to the host's listener. Every
 * visibility is set on each bind, so recycled holders do not keep a previous order's state.
 */
package com.ixsalio.tenmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.bean.OrderFragmentBean;

import java.util.ArrayList;

public class OrderFragmentAdpater extends RecyclerView.Adapter<OrderFragmentAdpater.myViewHolder> {

    private Context context;
    private ArrayList<OrderFragmentBean> orderFragmentBeans;

    public OrderFragmentAdpater(Context context, ArrayList<OrderFragmentBean> orderFragmentBeans) {
        this.context = context;
        this.orderFragmentBeans = orderFragmentBeans;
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
        // The layout is chosen by list emptiness when the holder is created, not by viewType.
        View view = orderFragmentBeans.isEmpty() ? LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_empty_layout, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        if (!orderFragmentBeans.isEmpty()) {
            OrderFragmentBean orderFragmentBean = orderFragmentBeans.get(position);
            holder.tvData.setText(orderFragmentBean.getData());
            // The status code maps to a label: 0 shows the first label, 1 the second, and any
            // other value, including negatives, falls through to the third.
            if (orderFragmentBean.getContent()==0){
                holder.tvContent.setText("待支付");
            }else if (orderFragmentBean.getContent()==1){
                holder.tvContent.setText("已完成");
            }else {
                holder.tvContent.setText("已取消");
            }
            // Types 1 and 4 use the body with an image, and all other types use the body without
            // one. Within the image body, type 4 hides the subject and type 1 shows it. For
            // example, type 4 gives the image body with no subject line.
            if (orderFragmentBean.getOrderType() == 1||orderFragmentBean.getOrderType()==4 ) {
                if (orderFragmentBean.getOrderType() == 4) {
                    holder.tvSubject.setVisibility(View.GONE);
                }else {
                    holder.tvSubject.setVisibility(View.VISIBLE);
                }
                holder.haveImage.setVisibility(View.VISIBLE);
                holder.noImage.setVisibility(View.GONE);
            } else {
                holder.haveImage.setVisibility(View.GONE);
                holder.noImage.setVisibility(View.VISIBLE);
            }
            // The photo is loaded for every order, even when the image body is hidden.
            Glide.with(context).load(orderFragmentBean.getPhoto()).into(holder.tvPhoto);
            holder.itemView.setTag(position);
            // The badge shows only when the all flag is true. For example, type 3 with the flag
            // set shows only the green badge.
            if (orderFragmentBean.getAll()) {
                if (orderFragmentBean.getOrderType() == 2) {
                    holder.orangeBackground.setVisibility(View.VISIBLE);
                    holder.greenBackground.setVisibility(View.GONE);
                    holder.redBackground.setVisibility(View.GONE);
                    holder.blueBackground.setVisibility(View.GONE);
                } else
                if (orderFragmentBean.getOrderType() == 3) {
                    holder.orangeBackground.setVisibility(View.GONE);
                    holder.greenBackground.setVisibility(View.VISIBLE);
                    holder.redBackground.setVisibility(View.GONE);
                    holder.blueBackground.setVisibility(View.GONE);
                } else
                if (orderFragmentBean.getOrderType() == 1) {
                    holder.orangeBackground.setVisibility(View.GONE);
                    holder.greenBackground.setVisibility(View.GONE);
                    holder.redBackground.setVisibility(View.VISIBLE);
                    holder.blueBackground.setVisibility(View.GONE);
                } else
                {
                    holder.orangeBackground.setVisibility(View.GONE);
                    holder.greenBackground.setVisibility(View.GONE);
                    holder.redBackground.setVisibility(View.GONE);
                    holder.blueBackground.setVisibility(View.VISIBLE);
                }
            }else {
                // When the flag is false, all four badges are hidden whatever the type.
                holder.orangeBackground.setVisibility(View.GONE);
                holder.greenBackground.setVisibility(View.GONE);
                holder.redBackground.setVisibility(View.GONE);
                holder.blueBackground.setVisibility(View.GONE);
            }
            // The text for both bodies is filled on every bind, whichever body is visible.
            holder.tvSubject.setText(orderFragmentBean.getSubject());
            holder.tvTitle.setText(orderFragmentBean.getHaveImageTitle());
            holder.tvNoImageTitle.setText(orderFragmentBean.getNoImageTitle());
            holder.tvPrice.setText(orderFragmentBean.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row represents an empty list, and onBindViewHolder leaves it unbound.
        if (orderFragmentBeans.isEmpty()) {
            return 1;
        }else {
            return orderFragmentBeans.size();
        }
    }

    class myViewHolder extends RecyclerView.ViewHolder {
            private TextView redBackground;
            private TextView orangeBackground;
            private TextView greenBackground;
            private TextView blueBackground;
            private TextView tvData;
            private TextView tvContent;
            private LinearLayout haveImage;
            private LinearLayout noImage;
            private ImageView tvPhoto;
            private TextView tvSubject;
            private TextView tvTitle;
            private TextView tvNoImageTitle;
            private TextView tvPrice;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            redBackground = itemView.findViewById(R.id.red_order);
            orangeBackground = itemView.findViewById(R.id.orange_order);
            greenBackground = itemView.findViewById(R.id.green_order);
            blueBackground = itemView.findViewById(R.id.blue_order);
            tvData = itemView.findViewById(R.id.data);
            tvContent = itemView.findViewById(R.id.tv_content);
            haveImage = itemView.findViewById(R.id.have_image);
            noImage = itemView.findViewById(R.id.no_image);
            tvPhoto = itemView.findViewById(R.id.tv_photo);
            tvSubject = itemView.findViewById(R.id.subject);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNoImageTitle = itemView.findViewById(R.id.no_image_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the empty placeholder are ignored, since its view never gets a
                    // position tag.
                    if (onItemClickListener != null&&!orderFragmentBeans.isEmpty()) {
                        onItemClickListener.OnItemClick(v, (int)v.getTag());
                    }
                }
            });
        }
    }
}
