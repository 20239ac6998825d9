/*
 * Binds the fragment_topic_introduce layout, a NestedScrollView root holding one WebView, to typed
 * fields. Both inflate overloads funnel into bind, the only path to the private constructor.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixsalio.tenmin.R;

public final class FragmentTopicIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The WebView from the imported com.tencent.smtt.sdk package. findViewById's generic result is
   * cast to this type on assignment, so a platform WebView in the layout would throw
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private FragmentTopicIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_introduce, parent, false);
    // Attachment is done here rather than by the inflater, so a true attachToParent needs a
    // non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicIntroduceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTopicIntroduceBinding((NestedScrollView) rootView, webview);
    }
    // Reached only when webview was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
