/*
 * Binds the alivc_dialog_download_video layout, a FrameLayout root holding a LinearLayout and a
 * DownloadView, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks both children and either returns a fully filled binding or throws a
 * NullPointerException that names the missing ID.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivatia.aliyunplayer.gesture.download.DownloadView;
import com.ralreto.module_aliyun.R;

public final class AlivcDialogDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkListViewLayout;

  @NonNull
  public final DownloadView downloadView;

  private AlivcDialogDownloadVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkListViewLayout, @NonNull DownloadView downloadView) {
    this.rootView = rootView;
    this.checkListViewLayout = checkListViewLayout;
    this.downloadView = downloadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument-free overload passes a null parent and false. Here the inflater always gets
   * attachToRoot false, so the result is the layout root. Manual attachment needs a non-null
   * parent.
   */
  @NonNull
  public static AlivcDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogDownloadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // check_list_view_layout is searched first. If it is missing, the message names it and
    // download_view is not looked up at all.
    missingId: {
      id = R.id.check_list_view_layout;
      LinearLayout checkListViewLayout = rootView.findViewById(id);
      if (checkListViewLayout == null) {
        break missingId;
      }

      id = R.id.download_view;
      // The found view must actually be a DownloadView. findViewById's generic return is cast to
      // the variable's type, so a view of another class under this ID throws a ClassCastException.
      DownloadView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Passing a tree with a different root type to bind
      // fails here.
      return new AlivcDialogDownloadVideoBinding((FrameLayout) rootView, checkListViewLayout,
          downloadView);
    }
    // The message carries the resource name of the ID that failed, for example one ending in
    // id/download_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
