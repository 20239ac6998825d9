/*
 * Binds the basis_photo_list_item_image layout: a FrameLayout root with a checkmark and an image
 * ImageView, a plain View named mask and the tvDuration TextView. Callers either inflate or bind
 * an existing view, and all four children are resolved once, up front. A missing child stops bind
 * with a NullPointerException naming its id, so the fields are never null.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class BasisPhotoListItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvDuration;

  private BasisPhotoListItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkmark, @NonNull ImageView image, @NonNull View mask,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.image = image;
    this.mask = mask;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisPhotoListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisPhotoListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which is what bind casts to
    // FrameLayout. attachToParent then adds the root by hand, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.basis_photo_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisPhotoListItemImageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is looked up as a plain View, so any view type with that id is accepted here.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new BasisPhotoListItemImageBinding((FrameLayout) rootView, checkmark, image, mask,
          tvDuration);
    }
    // The name printed is that of the first lookup that failed, since each break leaves id at the
    // value set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
