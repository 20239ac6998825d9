/*
 * Wraps a layout whose only referenced view is its LinearLayout root, offering the same inflate
 * and bind entry points as the other bindings. inflate loads R.layout.pop_windows_triangle
 * detached, adds it to the parent when asked, and hands it to bind, which checks for null and
 * casts.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class PopWindowsTriangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopWindowsTriangleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowsTriangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowsTriangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, so the view given to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.pop_windows_triangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowsTriangleBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only check bind makes is that a view was supplied.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new PopWindowsTriangleBinding((LinearLayout) rootView);
  }
}
