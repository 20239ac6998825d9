/*
 * Binds the junior_high_school_course_special_item layout, rooted in a RelativeLayout, to seven
 * typed child views. The fields have the same names and types as in
 * JuniorHighSchoolCourseItemBinding. Creation follows the same path: inflate, then bind looks up
 * each child by ID and passes them all to the private constructor. bind throws if any child is
 * missing or the root has another type.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class JuniorHighSchoolCourseSpecialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  private JuniorHighSchoolCourseSpecialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull RelativeLayout ll1, @NonNull TextView rmb,
      @NonNull TextView tvPlayNum, @NonNull TextView tvPrice, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll1 = ll1;
    this.rmb = rmb;
    this.tvPlayNum = tvPlayNum;
    this.tvPrice = tvPrice;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuniorHighSchoolCourseSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuniorHighSchoolCourseSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view; the addView below attaches
    // it once, and only when asked.
    View root = inflater.inflate(R.layout.junior_high_school_course_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuniorHighSchoolCourseSpecialItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      // Uses R.id.ivCover, like the non-special course item, so both layouts must declare that
      // exact ID.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      // The ID here is tv_playNum, not the tv_play_num of the non-special item, so the field name
      // tvPlayNum does not show which ID the layout must declare.
      id = R.id.tv_playNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the RelativeLayout root; any other root type throws ClassCastException
      // after all lookups succeed.
      return new JuniorHighSchoolCourseSpecialItemBinding((RelativeLayout) rootView, ivCover, ll1,
          rmb, tvPlayNum, tvPrice, tvSubject, tvTitle);
    }
    // id holds the first missing ID. For example, a layout without tv_playNum is reported under
    // that name after ivCover, ll1 and rmb were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
