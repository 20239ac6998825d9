/*
 * Holds fixed references to the root and two child views of the activity_landscape_video layout.
 * Both inflate methods end in bind, and bind can also be called on a tree that is already
 * inflated. bind looks up every required child before it builds an instance, so a returned binding
 * never has a null field.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivatia.aliyunplayer.gesture.view.AliyunVodPlayerView;
import com.ralreto.module_aliyun.R;

public final class ActivityLandscapeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AliyunVodPlayerView videoView;

  private ActivityLandscapeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's own root, which is
   * what bind needs, and then attaches it by hand. A null parent with attachToParent true fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build the root's layout params from
    // it. With the single-argument inflate the parent is null, so those params are not built that
    // way.
    View root = inflater.inflate(R.layout.activity_landscape_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. If layout_content is absent, video_view is never searched.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. A tree with any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityLandscapeVideoBinding((RelativeLayout) rootView, layoutContent, videoView);
    }
    // Turns the numeric ID back into its resource name, for example one ending in id/video_view,
    // so the exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
