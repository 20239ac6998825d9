/*
 * Gives the web screen typed access to a TitleBar and a WebView under a LinearLayoutCompat root.
 * Both inflate overloads end in bind, which finds the two children by id and returns a holder only
 * if both exist. Otherwise it throws, naming the id that was missing.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;

/**
 * ActivityWebBinding:根据 src/main/res/layout/activity_web.xml 文件而自动生成的ViewBinding类。
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /** 普通的标题头 */
  @NonNull
  public final TitleBar titleBar;

  /**
   * This WebView type comes from the com.tencent.smtt.sdk package, not from android.webkit, so its
   * calls follow that library.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return this layout's root; any attach happens afterward through
    // addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked first, so when both views are absent the error names titleBar.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat; the child
      // types are enforced by the typed findViewById assignments.
      return new ActivityWebBinding((LinearLayoutCompat) rootView, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
