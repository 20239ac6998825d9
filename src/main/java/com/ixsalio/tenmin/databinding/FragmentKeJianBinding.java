/*
 * Binds the fragment_ke_jian layout, a LinearLayout root with a single RecyclerView under the ID
 * rv_outline. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * rv_outline if it is absent, and otherwise returns a holder for the two views.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentKeJianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOutline;

  private FragmentKeJianBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOutline) {
    this.rootView = rootView;
    this.rvOutline = rvOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent, if any, supplies only layout parameters. The
   * root is added afterwards when requested, and a null parent at that point throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentKeJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ke_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeJianBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_outline;
      RecyclerView rvOutline = rootView.findViewById(id);
      if (rvOutline == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when rv_outline exists.
      return new FragmentKeJianBinding((LinearLayout) rootView, rvOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
