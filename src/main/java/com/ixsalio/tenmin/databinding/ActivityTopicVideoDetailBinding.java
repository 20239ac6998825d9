/*
 * Gives the topic video detail screen typed access to its collapsing header, cover and play
 * images, course list, texts, tab strip and pager under a CoordinatorLayout root. A caller gets a
 * holder from either inflate overload, both of which call bind, or from bind on an existing view.
 * bind looks up each child by id in a fixed order. It returns a holder only when none is missing,
 * so no public field is ever null once a holder exists.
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
 * ActivityTopicVideoDetailBinding:根据 src/main/res/layout/activity_topic_video_detail.xml 文件而自动生成的ViewBinding类。
 */
public final class ActivityTopicVideoDetailBinding implements ViewBinding {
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

  /** 播放按钮 */
  @NonNull
  public final ImageView ivPlay;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvCourseList;

  /** vp的指示器，viewpager 相关 */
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

  /** 页面中滑动的viewpager */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTopicVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseCover, @NonNull ImageView ivPlay,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvCourseList,
      @NonNull SlidingTabLayout slTablayout, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvAllCourse, @NonNull TextView tvCourseName,
      @NonNull TextView tvLearnNum, @NonNull ViewPager viewPager) {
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
  public static ActivityTopicVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. The optional parent is
    // used for layout params, and attaching, if asked for, is a separate addView.
    View root = inflater.inflate(R.layout.activity_topic_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks out of this block on null. After a
    // break, id is the first id not found, which the code after the block turns into the error
    // message.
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

      // Taken from the root by a cast rather than a lookup, so a root of another type fails with
      // ClassCastException before any later view is searched.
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

      // Only runs after all twelve child lookups return a view; the root appears as both the first
      // and the seventh argument.
      return new ActivityTopicVideoDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivBack, ivCourseCover, ivPlay, root, rvCourseList, slTablayout,
          tvAboutTitle, tvAllCourse, tvCourseName, tvLearnNum, viewPager);
    }
    // Only the first missing id is reported: if both iv_play and view_pager were absent, the
    // message would name iv_play, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
