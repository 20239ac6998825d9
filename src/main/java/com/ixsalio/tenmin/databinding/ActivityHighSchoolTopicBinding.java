/*
 * Binds the high-school-topic layout, a LinearLayoutCompat root with a TitleBar, a TextView, a
 * SlidingTabLayout and a ViewPager, into four typed fields. Both inflate methods end in bind,
 * which looks up each child by ID, throws naming the first one absent, and constructs the binding
 * only when all four are present.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class ActivityHighSchoolTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityHighSchoolTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slTablayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvGrade, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.slTablayout = slTablayout;
    this.titleBar = titleBar;
    this.tvGrade = tvGrade;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighSchoolTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSchoolTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because with true LayoutInflater would return parent, not this
    // layout's root; addView below attaches by hand instead.
    View root = inflater.inflate(R.layout.activity_high_school_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSchoolTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab strip is checked first and the pager last, so if both are absent only sl_tablayout
    // is named.
    missingId: {
      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // The root must be a LinearLayoutCompat; a root of another type throws ClassCastException
      // here, after all four lookups.
      return new ActivityHighSchoolTopicBinding((LinearLayoutCompat) rootView, slTablayout,
          titleBar, tvGrade, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without tv_grade fails with a message ending in ":id/tv_grade".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
