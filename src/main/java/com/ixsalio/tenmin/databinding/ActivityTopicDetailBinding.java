/*
 * Gives the topic detail screen typed access to its collapsing app bar, course cover, name,
 * learner count, price texts, buy button, tab strip and pager under a CoordinatorLayout root. Both
 * inflate overloads pass the inflated root to bind, which finds each child by id in declaration
 * order and stops at the first one that is absent. A holder is built only after every lookup
 * succeeds, so each public field is non-null for the holder's lifetime.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

/**
 * ActivityTopicDetailBinding:根据 src/main/res/layout/activity_topic_detail.xml 文件而自动生成的ViewBinding类。
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /** 购买按钮 */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /** 返回键 */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  /**
   * The same object as rootView, typed publicly; it is filled from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  /** vp的指示器，viewpager 相关 */
  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvrmb;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBuy,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseCover, @NonNull CoordinatorLayout root,
      @NonNull SlidingTabLayout slTablayout, @NonNull TextView tvCourseName,
      @NonNull TextView tvLearnNum, @NonNull TextView tvPrice, @NonNull TextView tvrmb,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBuy = btnBuy;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.root = root;
    this.slTablayout = slTablayout;
    this.tvCourseName = tvCourseName;
    this.tvLearnNum = tvLearnNum;
    this.tvPrice = tvPrice;
    this.tvrmb = tvrmb;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, which bind needs. When
    // a parent is given, the parent still provides layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a jump out of this block it holds exactly the id
    // that failed. For example, if btn_buy is absent, the app bar lookup has passed, id equals
    // R.id.btn_buy, and the exception names that id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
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

      // No lookup and no null check here: the cast of the root supplies this view. If the root is
      // not a CoordinatorLayout, the cast throws ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvrmb;
      TextView tvrmb = rootView.findViewById(id);
      if (tvrmb == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is passed twice, once as
      // rootView and once as root.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, appBarLayout, btnBuy,
          collapsingToolbarLayout, ivBack, ivCourseCover, root, slTablayout, tvCourseName,
          tvLearnNum, tvPrice, tvrmb, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The exception
    // therefore reports the first absent view, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
