/*
 * Binds the school-area picker dialog layout: a close icon, three WheelView columns in the
 * optionspicker container, and a confirm text view. The inflate overloads build the tree and hand
 * the root to bind. bind resolves all six children in a fixed order and returns a populated
 * instance, or throws a NullPointerException naming the first missing one. All fields are final
 * and assigned once, so a returned binding never holds a null view.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.pickerview.contrarywind.view.WheelView;
import com.ixsalio.tenmin.R;

public final class DialogChooseSchAreaBinding implements ViewBinding {
    public final ImageView ivClose;
    public final WheelView options1;
    public final WheelView options2;
    public final WheelView options3;
    public final LinearLayout optionspicker;
    private final LinearLayoutCompat rootView;
    public final TextView tvConfirm;

    private DialogChooseSchAreaBinding(LinearLayoutCompat rootView, ImageView ivClose, WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker, TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogChooseSchAreaBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are not set from
        // any container.
        return inflate(inflater, null, false);
    }

    public static DialogChooseSchAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here on purpose, because passing true would make inflate return
        // the parent and bind would then cast the wrong view. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_choose_sch_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChooseSchAreaBinding bind(View rootView) {
        // id tracks the lookup in progress: iv_close, options1, options2, options3, optionspicker,
        // then tv_confirm. On the first null the nested ifs unwind with id still set, so if
        // options3 is missing the message names options3.
        int id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.options1;
            WheelView options1 = rootView.findViewById(R.id.options1);
            if (options1 != null) {
                id = R.id.options2;
                WheelView options2 = rootView.findViewById(R.id.options2);
                if (options2 != null) {
                    id = R.id.options3;
                    WheelView options3 = rootView.findViewById(R.id.options3);
                    if (options3 != null) {
                        id = R.id.optionspicker;
                        LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
                        if (optionspicker != null) {
                            id = R.id.tv_confirm;
                            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
                            if (tvConfirm != null) {
                                // The root is cast only after every child is found. A root that is
                                // not a LinearLayoutCompat raises ClassCastException rather than
                                // the missing-view error.
                                return new DialogChooseSchAreaBinding((LinearLayoutCompat) rootView, ivClose, options1, options2, options3, optionspicker, tvConfirm);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
