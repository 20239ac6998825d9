/*
 * Binds the btn_go_to_login Button of dialog_login_tips under a LinearLayout root. inflate creates
 * the layout, optionally attaches it to parent, and passes it to bind. bind throws a
 * NullPointerException naming the id when the button is absent; otherwise it returns a binding
 * whose getRoot is the inflated root.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class DialogLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  private DialogLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToLogin) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_tips, parent, false);
    // Requires a non-null parent when attachToParent is true. The addView comes before bind, so a
    // bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_to_login;
      Button btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type fails with ClassCastException after
      // the button was found.
      return new DialogLoginTipsBinding((LinearLayout) rootView, btnGoToLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
