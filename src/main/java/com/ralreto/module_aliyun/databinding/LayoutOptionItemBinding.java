/*
 * Binds the layout_option_item layout, whose RelativeLayout root holds a CheckBox, two ImageViews
 * and a TextView. inflate creates the view tree and passes it to bind. bind also accepts a view
 * obtained elsewhere, as long as its root is a RelativeLayout containing the four child ids.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class LayoutOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This check box is the only child not shared with LayoutOptionTeacherItemBinding, which looks
   * up the other three ids.
   */
  @NonNull
  public final CheckBox idOptionCheck;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final ImageView ivOptionVoice;

  @NonNull
  public final TextView tvOptionContext;

  private LayoutOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox idOptionCheck, @NonNull ImageView ivOptionImage,
      @NonNull ImageView ivOptionVoice, @NonNull TextView tvOptionContext) {
    this.rootView = rootView;
    this.idOptionCheck = idOptionCheck;
    this.ivOptionImage = ivOptionImage;
    this.ivOptionVoice = ivOptionVoice;
    this.tvOptionContext = tvOptionContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use that layout's
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. When
    // attachToParent is true, that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups run in declaration order. The first null leaves id at that view's resource
      // and skips straight to the throw.
      id = R.id.id_option_check;
      CheckBox idOptionCheck = rootView.findViewById(id);
      if (idOptionCheck == null) {
        break missingId;
      }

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

      return new LayoutOptionItemBinding((RelativeLayout) rootView, idOptionCheck, ivOptionImage,
          ivOptionVoice, tvOptionContext);
    }
    // The message joins a fixed prefix with the resource name. For example, a tree without
    // iv_option_voice reports that name after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
