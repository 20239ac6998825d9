/*
 * Wraps the view tree of the mine_register layout and exposes its back image and the included
 * registration section as typed fields. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an existing tree straight to bind. bind
 * resolves every field once, so later access needs no further lookups.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class MineRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ActivityRegisterBinding login;

  private MineRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ActivityRegisterBinding login) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that the inflater can still build layout
    // parameters from it, while attaching is done separately below. A null parent with
    // attachToParent true reaches addView on null and throws.
    View root = inflater.inflate(R.layout.mine_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so leaving the block early carries the id of the first view
    // not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login;
      View login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type rather than kept as a plain View.
      ActivityRegisterBinding binding_login = ActivityRegisterBinding.bind(login);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineRegisterBinding((LinearLayout) rootView, ivBack, binding_login);
    }
    // Only a break reaches this point, and the resource name makes the exception message identify
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
