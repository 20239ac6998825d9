/*
 * Binds the activity_open_member_ship layout, whose LinearLayout root must contain nine required
 * views, among them a ViewPager, a SlidingTabLayout and a CircleImageView. Either inflate overload
 * builds the tree and delegates to bind. bind looks each view up in a fixed order and either
 * returns a holder with all ten references or throws, so a caller never sees a partly filled
 * binding. The fields are final, so the holder stays tied to the tree it was made from.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOpenMemberShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager phPage;

  @NonNull
  public final SlidingTabLayout phTab;

  @NonNull
  public final LinearLayout phTablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tvBackground;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityOpenMemberShipBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CircleImageView civPhoto, @NonNull TextView content, @NonNull ImageView ivBack,
      @NonNull ViewPager phPage, @NonNull SlidingTabLayout phTab, @NonNull LinearLayout phTablayout,
      @NonNull TextView title, @NonNull LinearLayout tvBackground) {
    this.rootView = rootView;
    this.button = button;
    this.civPhoto = civPhoto;
    this.content = content;
    this.ivBack = ivBack;
    this.phPage = phPage;
    this.phTab = phTab;
    this.phTablayout = phTablayout;
    this.title = title;
    this.tvBackground = tvBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's own
    // layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_member_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenMemberShipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      // findViewById searches rootView and its descendants; if several views share an ID, the
      // first match in the tree is the one bound.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_background;
      LinearLayout tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws
      // ClassCastException.
      return new ActivityOpenMemberShipBinding((LinearLayout) rootView, button, civPhoto, content,
          ivBack, phPage, phTab, phTablayout, title, tvBackground);
    }
    // Worked case: if button and civ_photo are found but content is not, id still holds
    // R.id.content, so the message names content and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
