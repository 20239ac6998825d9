/*
 * Binds the alivc_dialog_delete layout, a RelativeLayout root with an icon, a container, a message
 * text and two buttons, to final fields. Callers get an instance from inflate, which inflates and
 * then calls bind, or from bind on an existing tree. bind fills every field or throws, so no field
 * is ever null and each one stays fixed for the binding's life.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class AlivcDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button yes;

  private AlivcDialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogIcon, @NonNull LinearLayout llDialogParent, @NonNull Button no,
      @NonNull TextView tvMessage, @NonNull Button yes) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.llDialogParent = llDialogParent;
    this.no = no;
    this.tvMessage = tvMessage;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root itself, not parent, is handed to bind. Attaching
   * is then a separate addView step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order: icon, container, no, message, yes. The error names
    // only the first one missing. For example, if both no and yes are absent, the break happens at
    // no and the message names no, because yes is never searched.
    missingId: {
      id = R.id.iv_dialog_icon;
      // findViewById searches rootView and its descendants, so each required view may sit at any
      // depth below the root.
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_parent;
      LinearLayout llDialogParent = rootView.findViewById(id);
      if (llDialogParent == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. no and yes are both Buttons, so
      // swapping them would still compile but would bind each field to the other view.
      return new AlivcDialogDeleteBinding((RelativeLayout) rootView, ivDialogIcon, llDialogParent,
          no, tvMessage, yes);
    }
    // Resolves the last ID tried into its resource name, for example one ending in id/tv_message,
    // and prefixes it to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
