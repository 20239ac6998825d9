/*
 * Binds the fragment_find_password layout. It is a LinearLayout holding phone, password and
 * verification-code fields, a show-password checkbox, buttons, a back icon and two text views.
 * Callers either inflate it, which always routes through bind, or call bind on an existing tree.
 * bind checks the nine children in a fixed order and stops at the first absent one, so once one
 * missing view is added, the next absent one is reported. The holder keeps no state beyond these
 * final references, set at construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkCanShowPassword;

  @NonNull
  public final EditText edUserPassword;

  @NonNull
  public final EditText edUserPhoneNumber;

  @NonNull
  public final EditText etSureVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGetVerification;

  private FragmentFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull Button btnLogin,
      @NonNull CheckBox checkCanShowPassword, @NonNull EditText edUserPassword,
      @NonNull EditText edUserPhoneNumber, @NonNull EditText etSureVerificationCode,
      @NonNull ImageView ivBack, @NonNull TextView title, @NonNull TextView tvGetVerification) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.checkCanShowPassword = checkCanShowPassword;
    this.edUserPassword = edUserPassword;
    this.edUserPhoneNumber = edUserPhoneNumber;
    this.etSureVerificationCode = etSureVerificationCode;
    this.ivBack = ivBack;
    this.title = title;
    this.tvGetVerification = tvGetVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to LayoutInflater with attachToParent false, so the root receives layout
   * parameters from parent without being added; this method then adds it itself when asked. With
   * attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the nine IDs, since findViewById searches the view and
   * its descendants. The root must also be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ed_UserPassword;
      EditText edUserPassword = rootView.findViewById(id);
      if (edUserPassword == null) {
        break missingId;
      }

      id = R.id.ed_userPhoneNumber;
      EditText edUserPhoneNumber = rootView.findViewById(id);
      if (edUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etSureVerificationCode;
      EditText etSureVerificationCode = rootView.findViewById(id);
      if (etSureVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = rootView.findViewById(id);
      if (tvGetVerification == null) {
        break missingId;
      }

      return new FragmentFindPasswordBinding((LinearLayout) rootView, btnDelete, btnLogin,
          checkCanShowPassword, edUserPassword, edUserPhoneNumber, etSureVerificationCode, ivBack,
          title, tvGetVerification);
    }
    // Worked case: if btn_delete and btn_login exist but check_can_show_password does not, id
    // still holds R.id.check_can_show_password. getResourceName turns it into its
    // package:type/entry form, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
