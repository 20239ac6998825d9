/*
 * Binds the centred grade-choice dialog layout: a confirm button, a close icon and a RecyclerView
 * of grades under a RelativeLayout root. Callers use either inflate overload or bind. Both paths
 * return an instance only when all three views exist.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogChooseGradeCenterBinding implements ViewBinding {
    public final Button btnSure;
    public final ImageView ivClose;
    public final RecyclerView rvGrade;
    private final RelativeLayout rootView;

    private DialogChooseGradeCenterBinding(RelativeLayout rootView, Button btnSure, ImageView ivClose, RecyclerView rvGrade) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivClose = ivClose;
        this.rvGrade = rvGrade;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogChooseGradeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChooseGradeCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // casts to RelativeLayout. Attaching happens afterwards through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_grade_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChooseGradeCenterBinding bind(View rootView) {
        // The checks run btn_sure, then iv_close, then rv_grade, and id is updated before each
        // one. A layout lacking iv_close therefore throws with its name even if rv_grade is also
        // absent.
        int id = R.id.btn_sure;
        Button btnSure = rootView.findViewById(R.id.btn_sure);
        if (btnSure != null) {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                id = R.id.rv_grade;
                RecyclerView rvGrade = rootView.findViewById(R.id.rv_grade);
                if (rvGrade != null) {
                    return new DialogChooseGradeCenterBinding((RelativeLayout) rootView, btnSure, ivClose, rvGrade);
                }
            }
        }
        // Turns the integer ID into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
