/*
 * Binds the learn-task layout, a LinearLayoutCompat root holding only a SlidingTabLayout and a
 * ViewPager. inflate builds the tree, attaches it to parent only on request, and bind resolves
 * both children by ID, throwing with the first absent ID's name before any instance is built.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class ActivityLearnTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final ViewPager viewPage;

  private ActivityLearnTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slTablayout, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.slTablayout = slTablayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_learn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, a tree missing both views reports sl_tablayout, the first checked.
    missingId: {
      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Cast of the root to LinearLayoutCompat happens only once both children are found.
      return new ActivityLearnTaskBinding((LinearLayoutCompat) rootView, slTablayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
