/*
 * Binds the junior_high_school_course_item layout, rooted in a LinearLayoutCompat, to seven typed
 * child views. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each child by ID and hands all of them to the private constructor. A missing child, or a root of
 * another type, ends in an exception instead of a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class JuniorHighSchoolCourseItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat rather than the plain View of the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  private JuniorHighSchoolCourseItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JuniorHighSchoolCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuniorHighSchoolCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junior_high_school_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuniorHighSchoolCourseItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      // Looked up under R.id.ivCover, not iv_cover as in KejianItemBinding, so the layout must
      // declare this exact ID.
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

      // This binding looks up tv_play_num, while JuniorHighSchoolCourseSpecialItemBinding looks up
      // tv_playNum for a field with the same name. Renaming the ID in one layout therefore does
      // not carry over to the other.
      id = R.id.tv_play_num;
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

      // The cast assumes rootView is the LinearLayoutCompat root; any other view type throws
      // ClassCastException, even when all seven children were found.
      return new JuniorHighSchoolCourseItemBinding((LinearLayoutCompat) rootView, ivCover, ll1, rmb,
          tvPlayNum, tvPrice, tvSubject, tvTitle);
    }
    // id names the first failed lookup. For example, a layout without tv_price reports tv_price
    // after ivCover, ll1, rmb and tv_play_num were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
