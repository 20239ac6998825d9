/*
 * Binds the views of the fragment_setting layout to typed fields so callers can reach them without
 * their own lookups. Callers get an instance from either inflate overload, or from bind on a view
 * that is already inflated. Both inflate overloads end in bind, which finds all thirteen child
 * views and passes them, with the cast root, to the private constructor. An instance holds only
 * final references, so those references never change after binding.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * the plain View declared by the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoto;

  @NonNull
  public final TextView cacheSizeTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNeedLogin;

  @NonNull
  public final ImageView photoOrder;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlSecrecy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvSecrecyTitle;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView bindPhoto,
      @NonNull TextView cacheSizeTxt, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNeedLogin, @NonNull ImageView photoOrder,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlSecrecy, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvSecrecyTitle) {
    this.rootView = rootView;
    this.bindPhoto = bindPhoto;
    this.cacheSizeTxt = cacheSizeTxt;
    this.ivBack = ivBack;
    this.llNeedLogin = llNeedLogin;
    this.photoOrder = photoOrder;
    this.rlChangePassword = rlChangePassword;
    this.rlClear = rlClear;
    this.rlContact = rlContact;
    this.rlLogout = rlLogout;
    this.rlSecrecy = rlSecrecy;
    this.rlVersion = rlVersion;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvSecrecyTitle = tvSecrecyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the layout root, so layout_
   * attributes on that root are dropped and the view is left unattached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false so that the addView below decides attachment, and a true attachToParent with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.bind_photo;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the layout.
      TextView bindPhoto = rootView.findViewById(id);
      if (bindPhoto == null) {
        break missingId;
      }

      id = R.id.cacheSizeTxt;
      TextView cacheSizeTxt = rootView.findViewById(id);
      if (cacheSizeTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_need_login;
      LinearLayout llNeedLogin = rootView.findViewById(id);
      if (llNeedLogin == null) {
        break missingId;
      }

      id = R.id.photo_order;
      ImageView photoOrder = rootView.findViewById(id);
      if (photoOrder == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_secrecy;
      RelativeLayout rlSecrecy = rootView.findViewById(id);
      if (rlSecrecy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = rootView.findViewById(id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_secrecy_title;
      TextView tvSecrecyTitle = rootView.findViewById(id);
      if (tvSecrecyTitle == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's own LinearLayout root; any other view type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentSettingBinding((LinearLayout) rootView, bindPhoto, cacheSizeTxt, ivBack,
          llNeedLogin, photoOrder, rlChangePassword, rlClear, rlContact, rlLogout, rlSecrecy,
          rlVersion, tvCollectionTitle, tvSecrecyTitle);
    }
    // Turns the int ID into a readable name in package:type/entry form, such as
    // com.ixsalio.tenmin:id/bind_photo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's ID because each step assigns it just before searching.
    // For example, a layout without rl_logout stops after rl_contact and reports rl_logout, and
    // the eight views found before it are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
