/*
 * Binds the normal_empty_layout tree, whose root view is the only element it exposes. Both inflate
 * methods end in bind, and bind does no child lookups, so it fails only on a null or wrongly typed
 * root.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

import java.util.Objects;

public final class NormalEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  private NormalEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false leaves attachment to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.normal_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing later
    // inside a cast.
    Objects.requireNonNull(rootView, "rootView");

    // The empty field and the root field refer to the same view; the cast throws
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout empty = (RelativeLayout) rootView;

    return new NormalEmptyLayoutBinding((RelativeLayout) rootView, empty);
  }
}
