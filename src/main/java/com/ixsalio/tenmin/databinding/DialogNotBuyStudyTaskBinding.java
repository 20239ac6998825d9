/*
 * Binds the dialog layout for an unpurchased study task: buy and cancel buttons plus five text
 * views under a RelativeLayout root. Callers obtain it through inflate or through bind on a view
 * they already have. Both routes check all seven children and return an instance only when each
 * one is present; otherwise they throw a NullPointerException naming the first missing view.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogNotBuyStudyTaskBinding implements ViewBinding {
    public final Button btnBuy;
    public final Button btnCancel;
    private final RelativeLayout rootView;
    public final TextView tvDes;
    public final TextView tvLeft;
    public final TextView tvPrice;
    public final TextView tvTitle;
    public final TextView tvrmb;

    private DialogNotBuyStudyTaskBinding(RelativeLayout rootView, Button btnBuy, Button btnCancel, TextView tvDes, TextView tvLeft, TextView tvPrice, TextView tvTitle, TextView tvrmb) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnCancel = btnCancel;
        this.tvDes = tvDes;
        this.tvLeft = tvLeft;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvrmb = tvrmb;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogNotBuyStudyTaskBinding inflate(LayoutInflater inflater) {
        // The no-parent form never touches a container, so it cannot fail on a null parent.
        return inflate(inflater, null, false);
    }

    public static DialogNotBuyStudyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view and still
        // lets a non-null parent supply layout params. The root is then attached with addView when
        // requested. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.dialog_not_buy_study_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNotBuyStudyTaskBinding bind(View rootView) {
        // The seven checks run btn_buy, btn_cancel, tv_des, tv_left, tv_price, tv_title, then
        // tvrmb. id is reassigned before each findViewById, so the thrown message names the first
        // view whose lookup returned null. If tv_left is the only one missing, the message names
        // tv_left.
        int id = R.id.btn_buy;
        Button btnBuy = rootView.findViewById(R.id.btn_buy);
        if (btnBuy != null) {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.tv_des;
                TextView tvDes = rootView.findViewById(R.id.tv_des);
                if (tvDes != null) {
                    id = R.id.tv_left;
                    TextView tvLeft = rootView.findViewById(R.id.tv_left);
                    if (tvLeft != null) {
                        id = R.id.tv_price;
                        TextView tvPrice = rootView.findViewById(R.id.tv_price);
                        if (tvPrice != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.tvrmb;
                                TextView tvrmb = rootView.findViewById(R.id.tvrmb);
                                if (tvrmb != null) {
                                    // The cast to RelativeLayout happens only once every child is
                                    // found. A layout with a different root type throws
                                    // ClassCastException here.
                                    return new DialogNotBuyStudyTaskBinding((RelativeLayout) rootView, btnBuy, btnCancel, tvDes, tvLeft, tvPrice, tvTitle, tvrmb);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; the resource name makes the exception identify the view
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
