/*
 * Binds the activity_app_service layout to typed fields. inflate creates the view tree and passes
 * it to bind, which checks five child views by id for null before the private constructor stores
 * them together with the root.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixsalio.tenmin.R;

/**
 * Typed handles to the activity_app_service views. The root is exposed twice, through getRoot()
 * and through the public field rootLayout.
 */
public final class ActivityAppServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as com.tencent.smtt.sdk.WebView, so the view with id webview must be that class; an
   * android.webkit.WebView there would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityAppServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootLayout, @NonNull TextView tvMenu,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    // This is the same object as rootView. bind passes the cast root for both and never looks it
    // up by id.
    this.rootLayout = rootLayout;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below
    // when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If ivBack is absent, the method breaks out at once with id equal to R.id.ivBack, and the
      // root cast further down never runs.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This cast runs before the tv_menu lookup. A root that is not a RelativeLayout throws
      // ClassCastException even when all five children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAppServiceBinding(rootLayout, ivBack, rlTitle, rootLayout,
          tvMenu, tvTitle, webview);
    }
    // Only a break reaches this point, so id always holds the failed lookup; getResourceName gives
    // that id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
