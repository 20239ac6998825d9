/*
 * Wraps the fragment_middle_high_course layout, which is a FrameLayout root holding a
 * SwipeRefreshLayout (refresh) and a RecyclerView (rvCourse). inflate builds the view tree and
 * hands it to bind, which finds both children by id and fails fast if either is absent. As a
 * result, each field of a returned binding holds a found view.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentMiddleHighCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCourse;

  private FragmentMiddleHighCourseBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiddleHighCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiddleHighCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params. The
    // addView below then attaches it exactly once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_middle_high_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiddleHighCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // is missing. For example, if refresh is found but rv_course is not, id ends as
    // R.id.rv_course.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      return new FragmentMiddleHighCourseBinding((FrameLayout) rootView, refresh, rvCourse);
    }
    // getResourceName turns the int id into a readable name of the form package:id/rv_course for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
