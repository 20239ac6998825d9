/*
 * Binds the login_fragment layout, a LinearLayout root, to ten typed child views, among them an
 * agreement text, phone and password fields, a remember checkbox, login and delete buttons and a
 * verification text. inflate builds the tree and passes its root to bind, which must find every
 * child or it throws, so no field is ever left null. Unlike the code-login binding in this
 * package, it looks up tv_get_verification and agreement but no show-password checkbox. Each
 * layout must therefore carry at least the ids its own bind asks for.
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

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkRemember;

  @NonNull
  public final EditText edUserPassword;

  @NonNull
  public final EditText edUserPhoneNumber;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final RelativeLayout rlPasswordLogin;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetVerification;

  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageButton btnDelete, @NonNull Button btnLogin, @NonNull CheckBox checkRemember,
      @NonNull EditText edUserPassword, @NonNull EditText edUserPhoneNumber,
      @NonNull TextView forgetText, @NonNull RelativeLayout rlPasswordLogin, @NonNull TextView text,
      @NonNull TextView tvGetVerification) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.checkRemember = checkRemember;
    this.edUserPassword = edUserPassword;
    this.edUserPhoneNumber = edUserPhoneNumber;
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
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true the inflater would
    // return the parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip the constructor and fall to the throw below, with id
    // still set to that lookup's id.
    missingId: {
      // agreement is checked first. If the layout lacks only tv_get_verification, nine lookups
      // succeed before the tenth breaks, and the error names tv_get_verification.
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

      // The root must be a LinearLayout for this cast. The child references are stored as found,
      // so changes made through the fields act on the live views.
      return new LoginFragmentBinding((LinearLayout) rootView, agreement, btnDelete, btnLogin,
          checkRemember, edUserPassword, edUserPhoneNumber, forgetText, rlPasswordLogin, text,
          tvGetVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
