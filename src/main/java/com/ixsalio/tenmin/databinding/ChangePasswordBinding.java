/*
 * Binds the change_password layout, a LinearLayout root with nine required children, into public
 * final fields: three EditTexts, two CheckBoxes, an ImageButton, a Button, an ImageView and a
 * TextView. The inflate overloads create the view tree and hand its root to bind. bind finds each
 * child by id in declaration order and builds the binding only when all nine are present. The
 * class holds no other state and does nothing with the views itself; callers read and wire the
 * fields directly.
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

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkCanShowPassword;

  @NonNull
  public final CheckBox checkNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText newCode;

  @NonNull
  public final EditText newPasswordOk;

  @NonNull
  public final EditText oldCode;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what backs the NonNull marks on the fields.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull Button btnLogin, @NonNull CheckBox checkCanShowPassword,
      @NonNull CheckBox checkNewPassword, @NonNull ImageView ivBack, @NonNull EditText newCode,
      @NonNull EditText newPasswordOk, @NonNull EditText oldCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.checkCanShowPassword = checkCanShowPassword;
    this.checkNewPassword = checkNewPassword;
    this.ivBack = ivBack;
    this.newCode = newCode;
    this.newPasswordOk = newPasswordOk;
    this.oldCode = oldCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. When attachToParent is true the root is added afterwards, so passing a null parent
    // with true fails.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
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

      id = R.id.check_new_password;
      CheckBox checkNewPassword = rootView.findViewById(id);
      if (checkNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_code;
      EditText newCode = rootView.findViewById(id);
      if (newCode == null) {
        break missingId;
      }

      id = R.id.new_password_ok;
      EditText newPasswordOk = rootView.findViewById(id);
      if (newPasswordOk == null) {
        break missingId;
      }

      id = R.id.old_code;
      EditText oldCode = rootView.findViewById(id);
      if (oldCode == null) {
        break missingId;
      }

      // title is looked up last. If only it is missing, the eight views found before it are
      // discarded and the message names R.id.title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, btnDelete, btnLogin,
          checkCanShowPassword, checkNewPassword, ivBack, newCode, newPasswordOk, oldCode, title);
    }
    // getResourceName turns the numeric id held in id into the resource name, so the exception
    // text points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
