/*
 * Binds the activity_order layout and hands callers its LinearLayout root plus seven required
 * child views as final fields, including a ViewPager and a SlidingTabLayout. Control runs from
 * either inflate overload into bind. bind resolves the children in a fixed order and stops at the
 * first one that is absent.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout orderChange;

  @NonNull
  public final ViewPager phPage;

  @NonNull
  public final SlidingTabLayout phTab;

  @NonNull
  public final LinearLayout phTablayout;

  @NonNull
  public final LinearLayout showPopup;

  @NonNull
  public final TextView title;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout orderChange, @NonNull ViewPager phPage, @NonNull SlidingTabLayout phTab,
      @NonNull LinearLayout phTablayout, @NonNull LinearLayout showPopup, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderChange = orderChange;
    this.phPage = phPage;
    this.phTab = phTab;
    this.phTablayout = phTablayout;
    this.showPopup = showPopup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is detached and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually after
    // inflation, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; only the first missing ID is ever
      // reported, even if several views are absent.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_change;
      LinearLayout orderChange = rootView.findViewById(id);
      if (orderChange == null) {
        break missingId;
      }

      id = R.id.ph_page;
      ViewPager phPage = rootView.findViewById(id);
      if (phPage == null) {
        break missingId;
      }

      id = R.id.ph_tab;
      SlidingTabLayout phTab = rootView.findViewById(id);
      if (phTab == null) {
        break missingId;
      }

      id = R.id.ph_tablayout;
      LinearLayout phTablayout = rootView.findViewById(id);
      if (phTablayout == null) {
        break missingId;
      }

      id = R.id.show_popup;
      LinearLayout showPopup = rootView.findViewById(id);
      if (showPopup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, ivBack, orderChange, phPage, phTab,
          phTablayout, showPopup, title);
    }
    // For example, with iv_back and order_change present and ph_page missing, id is R.id.ph_page
    // here, and the exception text is the prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
