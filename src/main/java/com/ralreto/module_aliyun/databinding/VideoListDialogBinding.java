/*
 * Gives typed access to a video-list dialog layout: a RecyclerView, a text view and one plain
 * view, all under a NestedScrollView root. inflate loads R.layout.video_list_dialog and passes it
 * to bind. bind looks up the three children by ID in order and stops at the first missing one,
 * throwing an exception named after that ID.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class VideoListDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvGoToDownloadActivity;

  /**
   * Typed as a plain View, so whatever widget carries view_view is accepted without a cast check.
   */
  @NonNull
  public final View viewView;

  private VideoListDialogBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvGoToDownloadActivity, @NonNull View viewView) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.tvGoToDownloadActivity = tvGoToDownloadActivity;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; inflation never attaches, and the view is added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.video_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the throw after the block reports the failed one.
    int id;
    // For example, if rv_video is found but tv_go_to_download_activity is not, the break leaves id
    // at R.id.tv_go_to_download_activity and the exception names it.
    missingId: {
      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_go_to_download_activity;
      TextView tvGoToDownloadActivity = rootView.findViewById(id);
      if (tvGoToDownloadActivity == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = rootView.findViewById(id);
      if (viewView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new VideoListDialogBinding((NestedScrollView) rootView, rvVideo,
          tvGoToDownloadActivity, viewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
