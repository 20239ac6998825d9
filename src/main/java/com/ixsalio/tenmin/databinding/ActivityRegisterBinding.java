/*
 * Binds the activity_register layout, exposing its LinearLayout root and twelve required children
 * as final fields: three EditTexts, two CheckBoxes, a Button, an ImageButton, a RelativeLayout and
 * four TextViews. The inflate overloads build the tree and call bind. bind resolves the twelve IDs
 * in a fixed order and only then constructs the holder. Because the constructor is private and
 * bind stops at the first absent view, every instance has all of its fields set.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkCanShowPassword;

  @NonNull
  public final CheckBox checkRemember;

  @NonNull
  public final EditText edUserPassword;

  @NonNull
  public final EditText edUserPhoneNumber;

  @NonNull
  public final EditText edUserPhonePassword;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final RelativeLayout rlPasswordLogin;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetVerification;

  /**
   * The three EditText and two CheckBox parameters sit next to each other; their order here must
   * match the argument order in bind, since the compiler cannot catch a swap of same-typed views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageButton btnDelete, @NonNull Button btnLogin,
      @NonNull CheckBox checkCanShowPassword, @NonNull CheckBox checkRemember,
      @NonNull EditText edUserPassword, @NonNull EditText edUserPhoneNumber,
      @NonNull EditText edUserPhonePassword, @NonNull TextView forgetText,
      @NonNull RelativeLayout rlPasswordLogin, @NonNull TextView text,
      @NonNull TextView tvGetVerification) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.checkCanShowPassword = checkCanShowPassword;
    this.checkRemember = checkRemember;
    this.edUserPassword = edUserPassword;
    this.edUserPhoneNumber = edUserPhoneNumber;
    this.edUserPhonePassword = edUserPhonePassword;
    this.forgetText = forgetText;
    this.rlPasswordLogin = rlPasswordLogin;
    this.text = text;
    this.tvGetVerification = tvGetVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root comes back unattached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the conditional add below does the attaching,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_can_show_password;
      CheckBox checkCanShowPassword = rootView.findViewById(id);
      if (checkCanShowPassword == null) {
        break missingId;
      }

      id = R.id.check_remember;
      CheckBox checkRemember = rootView.findViewById(id);
      if (checkRemember == null) {
        break missingId;
      }

      // The ID is resolved through R.id exactly as it is spelled in the layout, mixed case
      // included.
      id = R.id.ed_userPassword;
      EditText edUserPassword = rootView.findViewById(id);
      if (edUserPassword == null) {
        break missingId;
      }

      id = R.id.ed_userPhoneNumber;
      EditText edUserPhoneNumber = rootView.findViewById(id);
      if (edUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_userPhonePassword;
      EditText edUserPhonePassword = rootView.findViewById(id);
      if (edUserPhonePassword == null) {
        break missingId;
      }

      id = R.id.forget_text;
      TextView forgetText = rootView.findViewById(id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.rl_password_login;
      RelativeLayout rlPasswordLogin = rootView.findViewById(id);
      if (rlPasswordLogin == null) {
        break missingId;
      }

      // A generic ID such as text may also appear in other layouts; findViewById only searches
      // within rootView, so only this tree's view is bound.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = rootView.findViewById(id);
      if (tvGetVerification == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; casting rootView assumes the layout's root
      // is a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreement, btnDelete, btnLogin,
          checkCanShowPassword, checkRemember, edUserPassword, edUserPhoneNumber, edUserPhonePassword,
          forgetText, rlPasswordLogin, text, tvGetVerification);
    }
    // For example, if agreement, btn_delete and btn_login are found but check_can_show_password is
    // missing, id is that ID here, the message names it, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
