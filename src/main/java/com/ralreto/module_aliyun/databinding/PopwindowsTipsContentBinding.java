/*
 * Gives typed access to a tips pop-up layout made of an image, a text view and its RelativeLayout
 * root. inflate loads R.layout.popwindows_tips_content and passes it to bind, which finds
 * iv_tips_type and tv_pop_content by ID and throws naming the first one missing. The root is
 * exposed twice, through getRoot and through the llPopLayout field, and both refer to the same
 * object.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class PopwindowsTipsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTipsType;

  /**
   * Holds the same object that rootView holds, so changes made through either reference affect the
   * one root layout.
   */
  @NonNull
  public final RelativeLayout llPopLayout;

  @NonNull
  public final TextView tvPopContent;

  private PopwindowsTipsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTipsType, @NonNull RelativeLayout llPopLayout,
      @NonNull TextView tvPopContent) {
    this.rootView = rootView;
    this.ivTipsType = ivTipsType;
    this.llPopLayout = llPopLayout;
    this.tvPopContent = tvPopContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowsTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowsTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindows_tips_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowsTipsContentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the labeled block can report which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_tips_type;
      ImageView ivTipsType = rootView.findViewById(id);
      if (ivTipsType == null) {
        break missingId;
      }

      // The root layout itself serves as llPopLayout.
      RelativeLayout llPopLayout = (RelativeLayout) rootView;

      // This lookup runs after the root cast, so a root of the wrong type fails with
      // ClassCastException before tv_pop_content is searched for.
      id = R.id.tv_pop_content;
      TextView tvPopContent = rootView.findViewById(id);
      if (tvPopContent == null) {
        break missingId;
      }

      // Both the first and third arguments are the root, which fills rootView and llPopLayout with
      // the same view.
      return new PopwindowsTipsContentBinding((RelativeLayout) rootView, ivTipsType, llPopLayout,
          tvPopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
