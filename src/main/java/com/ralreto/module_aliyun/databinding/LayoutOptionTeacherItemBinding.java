/*
 * Binds layout_option_teacher_item: a RelativeLayout root with two ImageViews and a TextView. It
 * uses the same three child ids as LayoutOptionItemBinding but has no check box, so bind looks up
 * only three views. Instances are created only through bind, which inflate calls after building
 * the tree.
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

public final class LayoutOptionTeacherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final ImageView ivOptionVoice;

  @NonNull
  public final TextView tvOptionContext;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutOptionTeacherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOptionImage, @NonNull ImageView ivOptionVoice,
      @NonNull TextView tvOptionContext) {
    this.rootView = rootView;
    this.ivOptionImage = ivOptionImage;
    this.ivOptionVoice = ivOptionVoice;
    this.tvOptionContext = tvOptionContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_option_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go image, then voice, then text. Whichever comes back null first stops the chain
      // with id still set to it.
      id = R.id.iv_option_image;
      ImageView ivOptionImage = rootView.findViewById(id);
      if (ivOptionImage == null) {
        break missingId;
      }

      id = R.id.iv_option_voice;
      ImageView ivOptionVoice = rootView.findViewById(id);
      if (ivOptionVoice == null) {
        break missingId;
      }

      id = R.id.tv_option_context;
      TextView tvOptionContext = rootView.findViewById(id);
      if (tvOptionContext == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children have been found.
      return new LayoutOptionTeacherItemBinding((RelativeLayout) rootView, ivOptionImage,
          ivOptionVoice, tvOptionContext);
    }
    // Builds the readable name of the missing view's id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
