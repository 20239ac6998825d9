/*
 * Gives the photo upload screen typed access to its back image, title text, image grid container
 * and commit button under a LinearLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, or a caller passes an existing view to bind directly. bind looks up the
 * four children in a fixed order and stops at the first one that is absent. It builds the holder
 * only when all four are found.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

/**
 * 上传拍照页
 * BasisActivityPhotoBinding:根据 src/main/res/layout/basis_activity_photo.xml 文件而自动生成的ViewBinding类。
 */
public final class BasisActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView despite its name, so button-specific API is not available through
   * this field.
   */
  @NonNull
  public final ImageView btnBack;

  /** 提交按钮 */
  @NonNull
  public final Button commit;

  /** 图片网格容器 */
  @NonNull
  public final FrameLayout imageGrid;

  @NonNull
  public final TextView tvTitle;

  private BasisActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button commit, @NonNull FrameLayout imageGrid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.commit = commit;
    this.imageGrid = imageGrid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root that bind expects; the parent
    // only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.basis_activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so after a break it holds the id whose view was null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.image_grid;
      FrameLayout imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btn_back, commit, image_grid and tv_title were all found under the root.
      return new BasisActivityPhotoBinding((LinearLayout) rootView, btnBack, commit, imageGrid,
          tvTitle);
    }
    // Reports only the first missing view in lookup order. For example, with image_grid and
    // tv_title both absent, the message names image_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
