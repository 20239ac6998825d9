/*
 * Binds the video_lessons_jie_item layout, exposing a select-tag image, a name text view and the
 * root layout a second time as rlItemSection. inflate builds the tree and hands it to bind, which
 * looks up the two child ids and fails with the first one not found.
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

public final class VideoLessonsJieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final RelativeLayout rlItemSection;

  @NonNull
  public final TextView tvJieName;

  private VideoLessonsJieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectTag, @NonNull RelativeLayout rlItemSection,
      @NonNull TextView tvJieName) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.rlItemSection = rlItemSection;
    this.tvJieName = tvJieName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonsJieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonsJieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for the flag check below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.video_lessons_jie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonsJieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves the failing id behind.
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = rootView.findViewById(id);
      if (ivSelectTag == null) {
        break missingId;
      }

      // rlItemSection is the root itself, so it has no lookup and cannot be reported missing; a
      // root that is not a RelativeLayout throws ClassCastException here, before tv_jie_name is
      // searched.
      RelativeLayout rlItemSection = (RelativeLayout) rootView;

      id = R.id.tv_jie_name;
      TextView tvJieName = rootView.findViewById(id);
      if (tvJieName == null) {
        break missingId;
      }

      return new VideoLessonsJieItemBinding((RelativeLayout) rootView, ivSelectTag, rlItemSection,
          tvJieName);
    }
    // Only a break reaches this line, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
