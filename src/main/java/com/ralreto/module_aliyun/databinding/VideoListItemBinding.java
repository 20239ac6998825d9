/*
 * Gives typed access to a video list item made of two images and two text views under a
 * RelativeLayout root. inflate loads R.layout.video_list_item, attaches it to the parent only on
 * request, and hands it to bind. bind checks the four IDs in order. It returns a filled instance
 * when all four are found and otherwise throws naming the first missing ID.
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

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by iv_status, the first of the four required children checked in bind.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * Looked up by iv_video_cover, and must be an ImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvVideoTitle;

  private VideoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvPlayCount,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivVideoCover = ivVideoCover;
    this.tvPlayCount = tvPlayCount;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the failed ID.
    int id;
    // Any missing child breaks out of this block; later lookups are skipped, and control goes
    // straight to the throw.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new VideoListItemBinding((RelativeLayout) rootView, ivStatus, ivVideoCover,
          tvPlayCount, tvVideoTitle);
    }
    // The missing ID is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
