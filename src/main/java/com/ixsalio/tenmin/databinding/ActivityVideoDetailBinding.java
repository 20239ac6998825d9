/*
 * Gives the video detail screen typed access to its collapsing app bar, cover and play images,
 * course list, tab strip, pager and course texts, all under a CoordinatorLayout root. The two
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the children one
 * by one in a fixed order and constructs the holder only after the last one is found. A missing
 * child ends the process with a NullPointerException that names its id, so callers never receive a
 * partly filled holder.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

/**
 * 视频详情页
 * ActivityVideoDetailBinding:根据 src/main/res/layout/activity_video_detail.xml 文件而自动生成的ViewBinding类。
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /** 返回键 */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivPlay;

  /** 根布局 */
  @NonNull
  public final CoordinatorLayout root;

  /** 列表数据 */
  @NonNull
  public final RecyclerView rvCourseList;

  /** viewpager 的标题 */
  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseCover, @NonNull ImageView ivPlay, @NonNull CoordinatorLayout root,
      @NonNull RecyclerView rvCourseList, @NonNull SlidingTabLayout slTablayout,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvAllCourse,
      @NonNull TextView tvCourseName, @NonNull TextView tvLearnNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.ivPlay = ivPlay;
    this.root = root;
    this.rvCourseList = rvCourseList;
    this.slTablayout = slTablayout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAllCourse = tvAllCourse;
    this.tvCourseName = tvCourseName;
    this.tvLearnNum = tvLearnNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, not the parent. The parent still
    // shapes the layout params, and the manual addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Because id is
    // set before each findViewById, it identifies the lookup that returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This view comes from casting the root and is never null-checked; a root of the wrong type
      // throws ClassCastException at this point.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = rootView.findViewById(id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_learn_num;
      TextView tvLearnNum = rootView.findViewById(id);
      if (tvLearnNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Construction happens only here, after every required child has been found, which is why
      // the fields can be final and non-null.
      return new ActivityVideoDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivBack, ivCourseCover, ivPlay, root, rvCourseList, slTablayout,
          tvAboutTitle, tvAllCourse, tvCourseName, tvLearnNum, viewPager);
    }
    // The numeric id becomes a readable package:type/entry name for the message. For example, a
    // layout lacking tv_all_course fails with that id even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
