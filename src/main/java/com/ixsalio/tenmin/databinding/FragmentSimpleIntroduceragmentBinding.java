/*
 * Binds the three child views of the fragment_simple_introduceragment layout, whose root is a
 * NestedScrollView, to typed fields. Both inflate overloads inflate that layout and hand the
 * result to bind, which finds the children and builds the instance.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixsalio.tenmin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSimpleIntroduceragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView. The layout must declare that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView tvRich;

  private FragmentSimpleIntroduceragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivTeacher, @NonNull TextView tvIntroduce, @NonNull WebView tvRich) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.tvIntroduce = tvIntroduce;
    this.tvRich = tvRich;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleIntroduceragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleIntroduceragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only when asked, and in that case it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_introduceragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleIntroduceragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_teacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_rich;
      WebView tvRich = rootView.findViewById(id);
      if (tvRich == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, for example when a child
      // of the layout is passed instead of its root.
      return new FragmentSimpleIntroduceragmentBinding((NestedScrollView) rootView, ivTeacher,
          tvIntroduce, tvRich);
    }
    // If tv_rich is missing, the message names tv_rich, and the two views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
