/*
 * Binds the login_code_fragment layout, a LinearLayout root, to nine typed child views: delete and
 * login buttons, two checkboxes, phone and password fields, two text views and a RelativeLayout.
 * Both inflate overloads build the tree and route it through bind. bind resolves each id in
 * sequence and either returns a holder with every field set or throws naming the first id it could
 * not find. Because the fields are final and filled only by a successful bind, a returned holder
 * needs no null checks.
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

public final class LoginCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView forgetText;

  @NonNull
  public final RelativeLayout rlPasswordLogin;

  @NonNull
  public final TextView text;

  private LoginCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull Button btnLogin,
      @NonNull CheckBox checkCanShowPassword, @NonNull CheckBox checkRemember,
      @NonNull EditText edUserPassword, @NonNull EditText edUserPhoneNumber,
      @NonNull TextView forgetText, @NonNull RelativeLayout rlPasswordLogin, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.checkCanShowPassword = checkCanShowPassword;
    this.checkRemember = checkRemember;
    this.edUserPassword = edUserPassword;
    this.edUserPhoneNumber = edUserPhoneNumber;
    this.forgetText = forgetText;
    this.rlPasswordLogin = rlPasswordLogin;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below so that bind
    // receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so at a break id names the view that was not found.
    // The order here, from btn_delete through text, decides which id is reported when several are
    // absent.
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
      // findViewById also checks the view it is called on, so this lookup would match the root
      // itself if the root carried this id.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LoginCodeFragmentBinding((LinearLayout) rootView, btnDelete, btnLogin,
          checkCanShowPassword, checkRemember, edUserPassword, edUserPhoneNumber, forgetText,
          rlPasswordLogin, text);
    }
    // Reached only through a break. getResourceName gives a full name of the form
    // package:id/entry, and the message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
