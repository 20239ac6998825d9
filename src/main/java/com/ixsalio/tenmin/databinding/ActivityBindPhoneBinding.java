/*
 * Binds the activity_bind_phone layout, which holds fifteen child views under a LinearLayout root:
 * four TextViews, three EditTexts, two CheckBoxes, a Button, an ImageButton, an ImageView and
 * three layouts. inflate creates the tree from the resource and hands it to bind. bind finds each
 * child by id and stops at the first one absent. The private constructor stores them only when all
 * fifteen are found. The fields are public and final, so they are read directly and never
 * reassigned.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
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

  /**
   * edUserPassword and edUserPhonePassword are separate views bound to ed_userPassword and
   * ed_userPhonePassword, and each is checked on its own in bind.
   */
  @NonNull
  public final EditText edUserPassword;

  @NonNull
  public final EditText edUserPhoneNumber;

  @NonNull
  public final EditText edUserPhonePassword;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout orderChange;

  @NonNull
  public final RelativeLayout rlPasswordLogin;

  @NonNull
  public final LinearLayout showPopup;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetVerification;

  /**
   * Arguments are positional and several share a type (four TextViews, three EditTexts), so
   * reordering parameters here without changing the call in bind would swap views silently instead
   * of failing to compile.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageButton btnDelete, @NonNull Button btnLogin,
      @NonNull CheckBox checkCanShowPassword, @NonNull CheckBox checkRemember,
      @NonNull EditText edUserPassword, @NonNull EditText edUserPhoneNumber,
      @NonNull EditText edUserPhonePassword, @NonNull TextView forgetText, @NonNull ImageView ivBack,
      @NonNull LinearLayout orderChange, @NonNull RelativeLayout rlPasswordLogin,
      @NonNull LinearLayout showPopup, @NonNull TextView text,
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
    this.ivBack = ivBack;
    this.orderChange = orderChange;
    this.rlPasswordLogin = rlPasswordLogin;
    this.showPopup = showPopup;
    this.text = text;
    this.tvGetVerification = tvGetVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not the
    // parent; the addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This is the first lookup; if agreement is absent, none of the fourteen others are tried
      // and the error names agreement.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_change;
      LinearLayout orderChange = rootView.findViewById(id);
      if (orderChange == null) {
        break missingId;
      }

      id = R.id.rl_password_login;
      RelativeLayout rlPasswordLogin = rootView.findViewById(id);
      if (rlPasswordLogin == null) {
        break missingId;
      }

      id = R.id.show_popup;
      LinearLayout showPopup = rootView.findViewById(id);
      if (showPopup == null) {
        break missingId;
      }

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

      // The cast requires the root of activity_bind_phone to be a LinearLayout; otherwise
      // ClassCastException is thrown after all fifteen lookups have succeeded.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, agreement, btnDelete, btnLogin,
          checkCanShowPassword, checkRemember, edUserPassword, edUserPhoneNumber,
          edUserPhonePassword, forgetText, ivBack, orderChange, rlPasswordLogin, showPopup, text,
          tvGetVerification);
    }
    // id still holds the failed lookup, e.g. R.id.tv_get_verification when only the last view is
    // absent; getResourceName converts it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: bind either returns a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
