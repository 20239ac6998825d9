/*
 * Binds the course_management_fragment_topic layout: a RelativeLayout root with a CheckBox, two
 * ImageViews (ivCover and ivPlay) and two TextViews (tvTitle and tvVideoNum). inflate produces the
 * tree and passes its root to bind, which resolves the five children by id in a fixed order. The
 * binding exists only when all five are found, so callers can use every field without null checks.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class CourseManagementFragmentTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxWeixin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoNum;

  private CourseManagementFragmentTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxWeixin, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.checkBoxWeixin = checkBoxWeixin;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseManagementFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseManagementFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the layout root, which bind
    // casts to RelativeLayout. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_management_fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseManagementFragmentTopicBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Lookups run in field order. If ivCover is missing, for example, id is left at R.id.ivCover,
    // ivPlay, tvTitle and tvVideoNum are not searched, and the exception names ivCover.
    missingId: {
      id = R.id.check_box_weixin;
      CheckBox checkBoxWeixin = rootView.findViewById(id);
      if (checkBoxWeixin == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      return new CourseManagementFragmentTopicBinding((RelativeLayout) rootView, checkBoxWeixin,
          ivCover, ivPlay, tvTitle, tvVideoNum);
    }
    // findViewById searches the root and its descendants, so a child nested at any depth satisfies
    // the lookup. Only views absent from the whole tree reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
