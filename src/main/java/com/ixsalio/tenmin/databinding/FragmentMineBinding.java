/*
 * Wraps the fragment_mine layout, a LinearLayout root with sixteen child views: a CircleImageView
 * photo, several RelativeLayout rows, ImageViews, TextViews and a RecyclerView. inflate creates
 * the tree and passes it to bind. bind searches the ids one by one in a fixed order and stops at
 * the first that is missing. Only when all sixteen are found does it call the private constructor,
 * so callers can use any field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the de.hdodenhof circleimageview library. The lookup in bind assigns to
   * this type, so a view with this id of another class fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final RelativeLayout clickToInformation;

  @NonNull
  public final ImageView courseArrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageXuexiao;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView orderArrow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout tvSelfPage;

  /**
   * The constructor is private, so bind is the only path that creates an instance. Each argument
   * is therefore a view already found under rootView.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civPhoto,
      @NonNull RelativeLayout clickToInformation, @NonNull ImageView courseArrow,
      @NonNull ImageView image, @NonNull ImageView imageXuexiao, @NonNull ImageView ivCourse,
      @NonNull ImageView ivOrder, @NonNull ImageView orderArrow, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlOrder, @NonNull ImageView setting,
      @NonNull TextView tvClass, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull RelativeLayout tvSelfPage) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.clickToInformation = clickToInformation;
    this.courseArrow = courseArrow;
    this.image = image;
    this.imageXuexiao = imageXuexiao;
    this.ivCourse = ivCourse;
    this.ivOrder = ivOrder;
    this.orderArrow = orderArrow;
    this.recycler = recycler;
    this.rlCourse = rlCourse;
    this.rlOrder = rlOrder;
    this.setting = setting;
    this.tvClass = tvClass;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvSelfPage = tvSelfPage;
  }

  /**
   * This narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // Attaching happens once below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in this order, and id is set before each one. A break therefore
    // leaves id on the first missing view, and none of the lookups after it run. For example, if
    // setting is absent, id is R.id.setting and tvClass through tvSelfPage are never searched.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.click_to_information;
      RelativeLayout clickToInformation = rootView.findViewById(id);
      if (clickToInformation == null) {
        break missingId;
      }

      id = R.id.course_arrow;
      ImageView courseArrow = rootView.findViewById(id);
      if (courseArrow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_xuexiao;
      ImageView imageXuexiao = rootView.findViewById(id);
      if (imageXuexiao == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.order_arrow;
      ImageView orderArrow = rootView.findViewById(id);
      if (orderArrow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelfPage;
      RelativeLayout tvSelfPage = rootView.findViewById(id);
      if (tvSelfPage == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the
      // ImageView, RelativeLayout or TextView type, so swapping two would still compile but would
      // bind the wrong views.
      return new FragmentMineBinding((LinearLayout) rootView, civPhoto, clickToInformation,
          courseArrow, image, imageXuexiao, ivCourse, ivOrder, orderArrow, recycler, rlCourse,
          rlOrder, setting, tvClass, tvIntegral, tvName, tvSelfPage);
    }
    // getResourceName turns the failing int id into a name of the form package:id/setting for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
