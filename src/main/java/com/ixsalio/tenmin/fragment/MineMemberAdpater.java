/*
 * Binds membership entries into rows inflated from fragment_mine_member. Each row shows a title, a
 * remaining-days text and a button label, and shows either the bought block or the not-bought
 * block. The adapter itself is the click listener for every row's button. Binding stores the row
 * position in the button's tag, and onClick reads it back and passes it to the registered
 * OnItemClickListener.
 */
package com.ixsalio.tenmin.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.tenmin.MineMemberSerializable;
import com.ixsalio.tenmin.R;

import java.util.ArrayList;

class MineMemberAdpater extends RecyclerView.Adapter<MineMemberAdpater.myViewHolder> implements View.OnClickListener {

    /**
     * The list is kept as passed in; getItemCount and binding both read it directly.
     */
    private ArrayList<MineMemberSerializable> mineMemberSerializables;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MineMemberAdpater(Context context, ArrayList<MineMemberSerializable> mineMemberSerializables) {
        this.context = context;
        this.mineMemberSerializables = mineMemberSerializables;
    }

    @Override
    public MineMemberAdpater.myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_member, parent, false);
        return new myViewHolder(view);
    }

    //数据与容器绑定
    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        // The position comes straight from RecyclerView, so it is always within the list's size.
        MineMemberSerializable mineMemberSerializable = mineMemberSerializables.get(position);
        holder.mfMember.setText(mineMemberSerializable.phTitle);
        holder.mfData.setText(mineMemberSerializable.phData);
        holder.mfButton.setText(mineMemberSerializable.phContent);
        // When isMoreThanOne is set, the row container is widened to a fixed width of 880;
        // LayoutParams widths are in pixels.
        if (mineMemberSerializable.isMoreThanOne) {
            ViewGroup.LayoutParams layoutParams = holder.relativeLayout.getLayoutParams();
            layoutParams.width = 880;
            holder.relativeLayout.setLayoutParams(layoutParams);
        }

        // When phBuy is true, buy is shown and noBuy hidden, and when false the reverse, so
        // exactly one of the two blocks is visible.
        if (mineMemberSerializable.phBuy) {
            holder.noBuy.setVisibility(View.GONE);
            holder.buy.setVisibility(View.VISIBLE);
        }else {
            holder.noBuy.setVisibility(View.VISIBLE);
            holder.buy.setVisibility(View.GONE);
        }

        //接口回调传值
        holder.mfButton.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mineMemberSerializables.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {

        private TextView mfMember;//会员模式
        private TextView mfData;//剩余天数
        private Button mfButton;//开通模式
        private RelativeLayout relativeLayout;
        private LinearLayout buy, noBuy;

        public myViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            mfMember = itemView.findViewById(R.id.member_ship);
            mfData = itemView.findViewById(R.id.data);
            mfButton = itemView.findViewById(R.id.button);
            relativeLayout = itemView.findViewById(R.id.relative);
            noBuy = itemView.findViewById(R.id.no_buy);
            buy = itemView.findViewById(R.id.buy);
            // The listener is set once per holder, when the holder is created, so binding never
            // adds it again.
            mfButton.setOnClickListener(MineMemberAdpater.this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer set during binding; the cast unboxes it.
        int position = (int) v.getTag();
        // Nothing happens when no listener is registered or when the view is not the row's button.
        if (onItemClickListener != null && v.getId() == R.id.button) {
            onItemClickListener.OnItemClick(v, position);
        }
    }

    /**
     * The callback receives the clicked button and the position that was stored when the row was
     * bound.
     */
    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }
}
