/*
 * Holds direct references to the views of the dialog_video_lessons layout: a RelativeLayout root
 * with two buttons, a bottom bar, a RecyclerView and a text view. Both inflate overloads lead into
 * bind. bind looks each child up once by ID, then either builds the holder or throws an exception
 * that names the first absent child. The fields are final and set only in the private constructor,
 * so each instance always points at one inflated view tree.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogVideoLessonsBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its type is RelativeLayout because bind casts the root to it, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final TextView tv;

  private DialogVideoLessonsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView rvCatalogue, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.llBottom = llBottom;
    this.rvCatalogue = rvCatalogue;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters for the root, and addView does the attaching afterwards. When attachToParent is
   * true, parent must be non-null, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static DialogVideoLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLessonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_catalogue;
      RecyclerView rvCatalogue = rootView.findViewById(id);
      if (rvCatalogue == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new DialogVideoLessonsBinding((RelativeLayout) rootView, btnReset, btnSure, llBottom,
          rvCatalogue, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
