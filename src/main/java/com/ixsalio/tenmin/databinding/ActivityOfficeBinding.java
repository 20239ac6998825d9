/*
 * Wraps the activity_office layout, exposing its root and the view with ID empty as typed fields.
 * Both inflate overloads end in bind, which checks the tree and builds the immutable holder. bind
 * can also be called on a tree that was inflated elsewhere.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class ActivityOfficeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empty;

  /**
   * Not found by ID: bind stores the root itself here, so llRoot and getRoot() return the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  private ActivityOfficeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout empty,
      @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.empty = empty;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the add is done
    // by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, and again in the constructor call.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      return new ActivityOfficeBinding((RelativeLayout) rootView, empty, llRoot);
    }
    // Reached only when the lookup for empty returned null; id still holds R.id.empty, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
