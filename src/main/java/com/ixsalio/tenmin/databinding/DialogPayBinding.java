/*
 * Binds the payment dialog layout: cancel and confirm buttons inside a bottom LinearLayoutCompat
 * and a content text view. Both inflate overloads end in bind, which returns an instance only if
 * all four children exist and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogPayBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnSure;
    public final LinearLayoutCompat llBottom;
    private final LinearLayoutCompat rootView;
    public final TextView tvContent;

    private DialogPayBinding(LinearLayoutCompat rootView, Button btnCancel, Button btnSure, LinearLayoutCompat llBottom, TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.llBottom = llBottom;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog's root instead of the parent,
        // since bind casts that root. The root is attached separately below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayBinding bind(View rootView) {
        // Order of checks is btn_cancel, btn_sure, ll_bottom, tv_content, with id set before each.
        // When ll_bottom is missing, id is still R.id.ll_bottom when control reaches the throw.
        int id = R.id.btn_cancel;
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            Button btnSure = rootView.findViewById(R.id.btn_sure);
            if (btnSure != null) {
                id = R.id.ll_bottom;
                LinearLayoutCompat llBottom = rootView.findViewById(R.id.ll_bottom);
                if (llBottom != null) {
                    id = R.id.tv_content;
                    TextView tvContent = rootView.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        // The root must be a LinearLayoutCompat; otherwise this cast throws
                        // ClassCastException after the children are found.
                        return new DialogPayBinding((LinearLayoutCompat) rootView, btnCancel, btnSure, llBottom, tvContent);
                    }
                }
            }
        }
        // Resolves id to its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
