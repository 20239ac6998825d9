/*
 * Binds the views of the layout_recycler_prompt_item layout to typed fields: one image view, a
 * nested LinearLayout and four text views under a LinearLayout root. The inflate overloads build
 * the tree and pass its root to bind. bind checks the six children in a fixed order and constructs
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class LayoutRecyclerPromptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final LinearLayout llShowContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvRecyclerviewContent;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvTipsTime;

  /**
   * Private, so every instance comes from bind with all six view arguments already known to be
   * non-null.
   */
  private LayoutRecyclerPromptItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowImage, @NonNull LinearLayout llShowContent,
      @NonNull TextView tvIndicator, @NonNull TextView tvRecyclerviewContent,
      @NonNull TextView tvShowContent, @NonNull TextView tvTipsTime) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.llShowContent = llShowContent;
    this.tvIndicator = tvIndicator;
    this.tvRecyclerviewContent = tvRecyclerviewContent;
    this.tvShowContent = tvShowContent;
    this.tvTipsTime = tvTipsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind searches the item root and not the parent; attaching, if
    // requested, is a separate addView step below.
    View root = inflater.inflate(R.layout.layout_recycler_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerPromptItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The block exits early on the first null. For example, when only tv_tips_time is missing, all
    // five earlier lookups succeed and the last one breaks out, so the message names tv_tips_time.
    missingId: {
      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.ll_show_content;
      LinearLayout llShowContent = rootView.findViewById(id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_recyclerview_content;
      TextView tvRecyclerviewContent = rootView.findViewById(id);
      if (tvRecyclerviewContent == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_time;
      TextView tvTipsTime = rootView.findViewById(id);
      if (tvTipsTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with a ClassCastException for any other root
      // type even though every child lookup has already passed.
      return new LayoutRecyclerPromptItemBinding((LinearLayout) rootView, ivShowImage,
          llShowContent, tvIndicator, tvRecyclerviewContent, tvShowContent, tvTipsTime);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
