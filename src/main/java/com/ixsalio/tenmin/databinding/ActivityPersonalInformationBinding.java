/*
 * Binds the activity_personal_information layout, holding its LinearLayout root and nine required
 * children: a CircleImageView, two ImageViews, two RelativeLayouts and four TextViews. Both
 * inflate overloads feed the new tree into bind. bind can also wrap a tree built elsewhere, as
 * long as it carries every ID. The result is all-or-nothing: either a complete holder or a thrown
 * exception.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivImage;

  @NonNull
  public final RelativeLayout ivName;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final TextView tvBanji;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Called only from bind, so the field values are fixed for the binding's lifetime.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull ImageView ivBack, @NonNull RelativeLayout ivImage,
      @NonNull RelativeLayout ivName, @NonNull ImageView jiantou, @NonNull TextView tvBanji,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivName = ivName;
    this.jiantou = jiantou;
    this.tvBanji = tvBanji;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when not attaching, the parent is handed to the inflater so the root's layout_*
    // attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null here; the root is added
      // before bind runs, so if bind then throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup sets id before searching; if civ_photo alone is missing, the message
      // names civ_photo and none of the other eight lookups run.
      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RelativeLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name;
      RelativeLayout ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = rootView.findViewById(id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.tv_banji;
      TextView tvBanji = rootView.findViewById(id);
      if (tvBanji == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // All nine children were found; the cast root and the children are handed over in
      // constructor parameter order.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, civPhoto, ivBack,
          ivImage, ivName, jiantou, tvBanji, tvGrade, tvName, tvSchool);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
