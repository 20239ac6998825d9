/*
 * Wraps the RelativeLayout root of course_empty_layout, which exposes no child views. inflate
 * builds the tree, and bind only checks and casts the root.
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

public final class CourseEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CourseEmptyLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.course_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only check. A non-null root that is not a
    // RelativeLayout fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CourseEmptyLayoutBinding((RelativeLayout) rootView);
  }
}
