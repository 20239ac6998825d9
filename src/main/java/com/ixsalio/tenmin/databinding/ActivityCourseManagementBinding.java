/*
 * Binds the course-management layout, a LinearLayout root holding a SlidingTabLayout, a ViewPager,
 * a TitleBar, a CheckBox, a nested LinearLayout and a TextView, into six typed fields. inflate
 * builds the tree detached, attaches it only on request and hands it to bind, which finds each
 * child by ID and throws naming the first one absent. An instance is built only after all six
 * lookups succeed.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class ActivityCourseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxWeixin;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Reached only from bind, after all six arguments have been checked against null.
   */
  private ActivityCourseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxWeixin, @NonNull LinearLayout collect,
      @NonNull SlidingTabLayout slTablayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvManage, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.checkBoxWeixin = checkBoxWeixin;
    this.collect = collect;
    this.slTablayout = slTablayout;
    this.titleBar = titleBar;
    this.tvManage = tvManage;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent, and bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_course_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run check box, collect, tab strip, title bar, text view, pager; the first null ends
    // the block with id holding that view's ID.
    missingId: {
      id = R.id.check_box_weixin;
      CheckBox checkBoxWeixin = rootView.findViewById(id);
      if (checkBoxWeixin == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.sl_tablayout;
      // SlidingTabLayout is this app's own class, so the view with this ID must be one or the
      // assignment throws ClassCastException.
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new ActivityCourseManagementBinding((LinearLayout) rootView, checkBoxWeixin, collect,
          slTablayout, titleBar, tvManage, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if viewPage is absent, the message ends in ":id/viewPage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
