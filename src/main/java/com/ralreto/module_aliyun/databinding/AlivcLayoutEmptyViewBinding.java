/*
 * Binds the empty-state layout, a LinearLayout root with a title, an image and a detail text, to
 * typed fields. It is used on its own through inflate and also as a nested binding, since
 * AlivcDownloadViewLayoutBinding passes its included view to bind here. bind looks up the detail,
 * image and title in that order and throws NullPointerException naming the first one it cannot
 * find.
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

public final class AlivcLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewDetail;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTitle;

  private AlivcLayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewDetail, @NonNull ImageView emptyViewImg,
      @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewDetail = emptyViewDetail;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, which bind requires.
    View root = inflater.inflate(R.layout.alivc_layout_empty_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failing ID for the message. For
    // example, if empty_view_detail exists but empty_view_img does not, the title is never
    // searched and empty_view_img is reported.
    missingId: {
      id = R.id.empty_view_detail;
      TextView emptyViewDetail = rootView.findViewById(id);
      if (emptyViewDetail == null) {
        break missingId;
      }

      id = R.id.empty_view_img;
      ImageView emptyViewImg = rootView.findViewById(id);
      if (emptyViewImg == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. Casting the root to LinearLayout makes bind,
      // including the nested call from the download screen binding, reject any other root type
      // with ClassCastException.
      return new AlivcLayoutEmptyViewBinding((LinearLayout) rootView, emptyViewDetail, emptyViewImg,
          emptyViewTitle);
    }
    // getResourceName supplies the readable resource name in place of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
