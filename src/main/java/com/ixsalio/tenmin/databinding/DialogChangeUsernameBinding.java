/*
 * Wraps the change-username dialog layout in typed fields, so callers reach its title, two buttons
 * and edit field without their own lookups. Both inflate overloads end in bind, which also accepts
 * a view that is already inflated. bind fails fast with a NullPointerException that names the
 * first required view it could not find.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogChangeUsernameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final Button tvChannel;
    public final Button tvComplete;
    public final EditText tvEdit;

    private DialogChangeUsernameBinding(LinearLayout rootView, TextView title, Button tvChannel, Button tvComplete, EditText tvEdit) {
        this.rootView = rootView;
        this.title = title;
        this.tvChannel = tvChannel;
        this.tvComplete = tvComplete;
        this.tvEdit = tvEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogChangeUsernameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangeUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, because otherwise
        // inflate would return the parent rather than the layout's own root. The parent still
        // supplies layout params, and the root is added by hand below. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_change_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeUsernameBinding bind(View rootView) {
        // id always holds the ID of the lookup about to run, so a null result leaves it naming
        // that view. For example, a layout without tv_channel exits the nested ifs with id still
        // set to R.id.tv_channel.
        int id = R.id.title;
        TextView title = rootView.findViewById(R.id.title);
        if (title != null) {
            id = R.id.tv_channel;
            Button tvChannel = rootView.findViewById(R.id.tv_channel);
            if (tvChannel != null) {
                id = R.id.tv_complete;
                Button tvComplete = rootView.findViewById(R.id.tv_complete);
                if (tvComplete != null) {
                    id = R.id.tv_edit;
                    EditText tvEdit = rootView.findViewById(R.id.tv_edit);
                    if (tvEdit != null) {
                        return new DialogChangeUsernameBinding((LinearLayout) rootView, title, tvChannel, tvComplete, tvEdit);
                    }
                }
            }
        }
        // getResourceName gives the name in package:type/entry form, so the message shows a
        // readable ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
