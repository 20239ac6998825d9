/*
 * Wraps the replay dialog layout, a RelativeLayout root holding an ImageView and a TextView, in
 * one object whose final fields give typed access to those views. Callers get an instance through
 * inflate, which builds the view tree and passes it to bind, or by calling bind on a tree they
 * already have. bind looks up each child by ID and throws as soon as one is absent.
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

public final class AlivcDialogReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView replay;

  private AlivcDialogReplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView replay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.replay = replay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // always receives the RelativeLayout. A non-null parent is still used to derive layout params.
    View root = inflater.inflate(R.layout.alivc_dialog_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogReplayBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps here with id still holding the ID that failed, so the exception below names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new AlivcDialogReplayBinding((RelativeLayout) rootView, ivBack, replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
