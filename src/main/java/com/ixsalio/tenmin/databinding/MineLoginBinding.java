/*
 * Binds the mine_login layout, a LinearLayout root, to a back image, a register TextView, a
 * ViewPager, a SlidingTabLayout and the LinearLayout around it. inflate creates the tree and
 * delegates to bind. bind finds the five children in order and returns a holder, or throws naming
 * the first id it cannot find.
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

public final class MineLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a TextView: bind assigns the iv_register view to a TextView, so a different view class
   * there throws ClassCastException during bind.
   */
  @NonNull
  public final TextView ivRegister;

  @NonNull
  public final ViewPager phPage;

  @NonNull
  public final SlidingTabLayout phTab;

  @NonNull
  public final LinearLayout phTablayout;

  private MineLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivRegister, @NonNull ViewPager phPage, @NonNull SlidingTabLayout phTab,
      @NonNull LinearLayout phTablayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRegister = ivRegister;
    this.phPage = phPage;
    this.phTab = phTab;
    this.phTablayout = phTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, is used for layout params only; the manual addView keeps bind working
    // on this layout's root.
    View root = inflater.inflate(R.layout.mine_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_register;
      TextView ivRegister = rootView.findViewById(id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.ph_page;
      ViewPager phPage = rootView.findViewById(id);
      if (phPage == null) {
        break missingId;
      }

      // ph_tab is resolved separately from its container ph_tablayout, and both must exist. If
      // both are absent, the message names ph_tab.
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

      // The cast requires a LinearLayout root.
      return new MineLoginBinding((LinearLayout) rootView, ivBack, ivRegister, phPage, phTab,
          phTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
