/*
 * Wraps the mine_item_line layout, whose root is a bare View with no children to look up, so the
 * binding holds only that root.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class MineItemLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MineItemLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching is done by hand.
    View root = inflater.inflate(R.layout.mine_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLineBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so bind checks it and throws
    // NullPointerException with the message rootView. There is no id to report because nothing
    // else is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineItemLineBinding(rootView);
  }
}
