/*
 * Binds the activity_order_detail layout: a LinearLayout root plus nineteen required children of
 * Button, LinearLayout, TextView and ImageView types, all exposed as public final fields. Either
 * inflate overload produces the tree and passes it to bind. bind performs one findViewById per
 * child, in field order, and constructs the holder only after all nineteen lookups succeed. Any
 * absent child makes bind throw instead of returning, so code using the fields can rely on them
 * being non-null.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout buttonShow;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout haveImage;

  @NonNull
  public final Button order;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final TextView tvPlatter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTu;

  /**
   * The argument order must match the order in which bind passes the found views; many parameters
   * share a type (eleven TextViews, four ImageViews, two Buttons, two LinearLayouts), so a swap
   * would still compile yet bind the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull LinearLayout buttonShow, @NonNull TextView content,
      @NonNull LinearLayout haveImage, @NonNull Button order, @NonNull TextView orderNo,
      @NonNull TextView orderTime, @NonNull TextView payType, @NonNull TextView status,
      @NonNull TextView subject, @NonNull ImageView tvBack, @NonNull TextView tvClass,
      @NonNull ImageView tvImage, @NonNull TextView tvName, @NonNull ImageView tvPhoto,
      @NonNull TextView tvPlatter, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull ImageView tvTu) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonShow = buttonShow;
    this.content = content;
    this.haveImage = haveImage;
    this.order = order;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.payType = payType;
    this.status = status;
    this.subject = subject;
    this.tvBack = tvBack;
    this.tvClass = tvClass;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvPlatter = tvPlatter;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTu = tvTu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_order_detail must keep all nineteen IDs looked up below; if any one is
    // absent from the inflated tree, every inflate call throws from bind.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // Each local's declared type must match the view class in the layout; findViewById infers
      // its return type from the assignment, so a mismatch throws ClassCastException rather than
      // returning null.
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_show;
      LinearLayout buttonShow = rootView.findViewById(id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.have_image;
      LinearLayout haveImage = rootView.findViewById(id);
      if (haveImage == null) {
        break missingId;
      }

      id = R.id.order;
      Button order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      ImageView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_platter;
      TextView tvPlatter = rootView.findViewById(id);
      if (tvPlatter == null) {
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

      id = R.id.tv_tu;
      ImageView tvTu = rootView.findViewById(id);
      if (tvTu == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, buttonCancel, buttonShow,
          content, haveImage, order, orderNo, orderTime, payType, status, subject, tvBack, tvClass,
          tvImage, tvName, tvPhoto, tvPlatter, tvPrice, tvTitle, tvTu);
    }
    // Worked case: if the first ten lookups succeed and tv_back is missing, id holds R.id.tv_back,
    // the message names it, and the eight lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name in its message,
    // so it surfaces at the call to bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
