/*
 * Binds the middle/high-school course layout, a LinearLayoutCompat root with a back ImageView, a
 * filter ImageView, an EditText, a TextView, a SlidingTabLayout and a ViewPager. bind resolves
 * each child by ID and throws naming the first absent one. llRoot is not looked up: it is the root
 * itself, so llRoot and getRoot() return the same object.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class ActivityMiddleHighSchCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ViewPager viewPage;

  private ActivityMiddleHighSchCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnFilter, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llRoot, @NonNull SlidingTabLayout slTablayout,
      @NonNull TextView tvGrade, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.slTablayout = slTablayout;
    this.tvGrade = tvGrade;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleHighSchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleHighSchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so bind gets the inflated root; addView below attaches it
    // if asked.
    View root = inflater.inflate(R.layout.activity_middle_high_sch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleHighSchCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: filter, search box, back, then tabs, grade text, pager.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast runs before the last three lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here, even if some of those three views are also absent.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as llRoot.
      return new ActivityMiddleHighSchCourseBinding((LinearLayoutCompat) rootView, btnFilter,
          etSearch, ivBack, llRoot, slTablayout, tvGrade, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without et_search fails with a message ending in ":id/et_search".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
