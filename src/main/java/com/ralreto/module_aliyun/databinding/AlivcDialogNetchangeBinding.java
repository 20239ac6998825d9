/*
 * Binds the alivc_dialog_netchange layout, a LinearLayout root with three TextViews, to final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind resolves all
 * three TextViews before calling the private constructor, and throws with the missing ID's name if
 * any lookup fails.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class AlivcDialogNetchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView stopPlay;

  private AlivcDialogNetchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePlay, @NonNull TextView msg, @NonNull TextView stopPlay) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.msg = msg;
    this.stopPlay = stopPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout root. When attachToParent is true, parent
   * must be non-null for the addView call.
   */
  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_netchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run continue_play, msg, stop_play. If continue_play is missing, the other two are
    // not searched and only continue_play is named.
    missingId: {
      id = R.id.continue_play;
      TextView continuePlay = rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      // Another layout in this module also binds R.id.msg. findViewById searches only within this
      // rootView, so the lookup here resolves to this layout's view.
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.stop_play;
      TextView stopPlay = rootView.findViewById(id);
      if (stopPlay == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root class fails here with a
      // ClassCastException.
      return new AlivcDialogNetchangeBinding((LinearLayout) rootView, continuePlay, msg, stopPlay);
    }
    // Converts the failed ID into its resource name, for example one ending in id/stop_play, for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
