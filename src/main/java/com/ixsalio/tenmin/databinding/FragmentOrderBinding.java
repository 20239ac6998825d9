/*
 * Wraps the fragment_order layout, a LinearLayout root with fourteen child views: eleven
 * TextViews, two LinearLayouts (haveImage and noImage) and an ImageView (tvPhoto). inflate creates
 * the tree and passes it to bind. bind finds the fourteen ids in a fixed order and fails on the
 * first that is absent. A binding is built only when every view exists, so its fields need no null
 * checks.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueOrder;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView greenOrder;

  @NonNull
  public final LinearLayout haveImage;

  @NonNull
  public final LinearLayout noImage;

  @NonNull
  public final TextView noImageTitle;

  @NonNull
  public final TextView orangeOrder;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView redOrder;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind alone creates instances. Its argument order has to match
   * this parameter list exactly.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView blueOrder,
      @NonNull TextView data, @NonNull TextView greenOrder, @NonNull LinearLayout haveImage,
      @NonNull LinearLayout noImage, @NonNull TextView noImageTitle,
      @NonNull TextView orangeOrder, @NonNull TextView orderNumber, @NonNull TextView redOrder,
      @NonNull TextView subject, @NonNull TextView tvContent, @NonNull ImageView tvPhoto,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blueOrder = blueOrder;
    this.data = data;
    this.greenOrder = greenOrder;
    this.haveImage = haveImage;
    this.noImage = noImage;
    this.noImageTitle = noImageTitle;
    this.orangeOrder = orangeOrder;
    this.orderNumber = orderNumber;
    this.redOrder = redOrder;
    this.subject = subject;
    this.tvContent = tvContent;
    this.tvPhoto = tvPhoto;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * This narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without the root being attached. The addView that
    // follows attaches it once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the first view missing from the
    // tree. For example, if have_image is absent, id is R.id.have_image and the remaining ten
    // lookups are skipped.
    missingId: {
      id = R.id.blue_order;
      TextView blueOrder = rootView.findViewById(id);
      if (blueOrder == null) {
        break missingId;
      }

      // R.id.data is also looked up by FragmentMineMemberBinding. findViewById searches only this
      // root and its descendants, so the shared id resolves to the view inside this layout.
      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.green_order;
      TextView greenOrder = rootView.findViewById(id);
      if (greenOrder == null) {
        break missingId;
      }

      id = R.id.have_image;
      LinearLayout haveImage = rootView.findViewById(id);
      if (haveImage == null) {
        break missingId;
      }

      id = R.id.no_image;
      LinearLayout noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_image_title;
      TextView noImageTitle = rootView.findViewById(id);
      if (noImageTitle == null) {
        break missingId;
      }

      id = R.id.orange_order;
      TextView orangeOrder = rootView.findViewById(id);
      if (orangeOrder == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.red_order;
      TextView redOrder = rootView.findViewById(id);
      if (redOrder == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The lookup is assigned to ImageView, so a view with this id of a class outside the
      // ImageView hierarchy throws a ClassCastException here rather than taking the missing-id
      // path.
      id = R.id.tv_photo;
      ImageView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Eleven of the arguments are TextViews, so putting any two of them out of order would still
      // compile but would bind the wrong text views. The order must match the constructor exactly.
      // The cast requires a LinearLayout root.
      return new FragmentOrderBinding((LinearLayout) rootView, blueOrder, data, greenOrder,
          haveImage, noImage, noImageTitle, orangeOrder, orderNumber, redOrder, subject, tvContent,
          tvPhoto, tvPrice, tvTitle);
    }
    // The int id is turned into a name such as package:id/have_image, so the NullPointerException
    // message shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
