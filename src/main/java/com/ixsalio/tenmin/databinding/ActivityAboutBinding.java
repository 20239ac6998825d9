/*
 * Binds the activity_about layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds eight child views by id under that root, and the
 * private constructor stores them with the root. All eight lookups must succeed before an instance
 * can exist.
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

import com.ixsalio.tenmin.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aboutUpdateButton;

  @NonNull
  public final TextView campusVersion;

  @NonNull
  public final TextView commentCampus;

  @NonNull
  public final TextView copyrightInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout orderChange;

  @NonNull
  public final LinearLayout showPopup;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Button aboutUpdateButton,
      @NonNull TextView campusVersion, @NonNull TextView commentCampus,
      @NonNull TextView copyrightInfo, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout orderChange, @NonNull LinearLayout showPopup) {
    this.rootView = rootView;
    this.aboutUpdateButton = aboutUpdateButton;
    this.campusVersion = campusVersion;
    this.commentCampus = commentCampus;
    this.copyrightInfo = copyrightInfo;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.orderChange = orderChange;
    this.showPopup = showPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container, and the new tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attaching is done by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break leaves id set to the lookup that failed; e.g. if campus_version is absent, the
    // six later lookups never run and the message names campus_version.
    missingId: {
      id = R.id.aboutUpdateButton;
      Button aboutUpdateButton = rootView.findViewById(id);
      if (aboutUpdateButton == null) {
        break missingId;
      }

      id = R.id.campus_version;
      TextView campusVersion = rootView.findViewById(id);
      if (campusVersion == null) {
        break missingId;
      }

      id = R.id.comment_campus;
      TextView commentCampus = rootView.findViewById(id);
      if (commentCampus == null) {
        break missingId;
      }

      id = R.id.copyright_info;
      TextView copyrightInfo = rootView.findViewById(id);
      if (copyrightInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.order_change;
      LinearLayout orderChange = rootView.findViewById(id);
      if (orderChange == null) {
        break missingId;
      }

      id = R.id.show_popup;
      LinearLayout showPopup = rootView.findViewById(id);
      if (showPopup == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutUpdateButton, campusVersion,
          commentCampus, copyrightInfo, ivBack, ivLogo, orderChange, showPopup);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
