/*
 * Wraps the splash layout, whose RelativeLayout root is the only view it exposes. No child is
 * looked up, so bind only checks the argument for null and casts it. Both inflate overloads end in
 * bind.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

/**
 * ActivitySplashtivityBinding:根据 src/main/res/layout/activity_splashtivity.xml 文件而自动生成的ViewBinding类。
 */
public final class ActivitySplashtivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySplashtivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashtivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RelativeLayout; no other check is made
    // on it.
    return new ActivitySplashtivityBinding((RelativeLayout) rootView);
  }
}
