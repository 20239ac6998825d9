/*
 * Binds the dialog_all_course_bottomsheet layout, a RelativeLayout root with the ivClose
 * ImageView, the rvAllCourse RecyclerView and the tvTitle TextView. inflate builds the tree and
 * passes its root to bind. bind resolves the three children by id in that order and either returns
 * the binding or throws naming the first id not found.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogAllCourseBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final TextView tvTitle;

  private DialogAllCourseBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAllCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAllCourse = rvAllCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllCourseBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllCourseBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind casts to RelativeLayout, while
    // a given parent still shapes its layout parameters. The manual addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_all_course_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllCourseBottomsheetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_all_course;
      RecyclerView rvAllCourse = rootView.findViewById(id);
      if (rvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAllCourseBottomsheetBinding((RelativeLayout) rootView, ivClose, rvAllCourse,
          tvTitle);
    }
    // Each break leaves id at the lookup that failed. If rvAllCourse is missing, for example,
    // tvTitle is never looked up and the message names rv_all_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
