/*
 * Binds the city-switch dialog layout: a cancel button, a submit text view, a title, and three
 * WheelView columns inside the optionspicker container. inflate builds the view tree and forwards
 * its root to bind, which can also be called directly on an inflated view. bind walks seven
 * lookups in a fixed order and returns a binding whose final fields are all non-null. Otherwise it
 * throws a NullPointerException naming the first view it could not find.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.pickerview.contrarywind.view.WheelView;
import com.ixsalio.tenmin.R;

public final class DialogSwitchCityBinding implements ViewBinding {
    public final Button btnCancel;
    public final TextView btnSubmit;
    public final WheelView options1;
    public final WheelView options2;
    public final WheelView options3;
    public final LinearLayout optionspicker;
    private final LinearLayoutCompat rootView;
    public final TextView tvTitle;

    private DialogSwitchCityBinding(LinearLayoutCompat rootView, Button btnCancel, TextView btnSubmit, WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogSwitchCityBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no container is read or changed.
        return inflate(inflater, null, false);
    }

    public static DialogSwitchCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, while a
        // non-null parent still provides layout params. Attaching is then done by hand. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_switch_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSwitchCityBinding bind(View rootView) {
        // Lookups go btnCancel, btnSubmit, options1, options2, options3, optionspicker, tvTitle,
        // and id is updated before each. The first null leaves id pointing at that view, so a
        // layout without options1 reports options1 even if later views are also absent.
        int id = R.id.btnCancel;
        Button btnCancel = rootView.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnSubmit;
            TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
            if (btnSubmit != null) {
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
                                id = R.id.tvTitle;
                                TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                if (tvTitle != null) {
                                    // The root cast runs after all seven lookups pass. A root that
                                    // is not a LinearLayoutCompat throws ClassCastException
                                    // instead of the missing-view error.
                                    return new DialogSwitchCityBinding((LinearLayoutCompat) rootView, btnCancel, btnSubmit, options1, options2, options3, optionspicker, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point; the message carries the missing view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
