/*
 * Wraps the dialog_member_prompt_tips layout and exposes its root LinearLayout, one Button and two
 * TextViews as final fields. The layout comes either from a LayoutInflater or from an existing
 * View. Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance holds non-null views found under the root.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class DialogMemberPromptTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  private DialogMemberPromptTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToLogin, @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPromptTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPromptTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root rather than the parent. A
    // given parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_member_prompt_tips, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPromptTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each failure breaks out with id still naming the view that was
    // not found, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_go_to_login;
      Button btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogMemberPromptTipsBinding((LinearLayout) rootView, btnGoToLogin, tvTips,
          tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
