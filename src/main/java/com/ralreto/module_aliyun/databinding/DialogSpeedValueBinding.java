/*
 * Maps the dialog_speed_value layout to fields under a LinearLayout root: the tvPlaySpeed
 * TextView, the tvSpeedGroup LinearLayout and five TextViews, tvSpeedValue1 to tvSpeedValue5.
 * Callers get an instance from inflate, which creates the views and delegates to bind. They can
 * also call bind directly on a tree that is already inflated. bind checks all seven children
 * before it builds anything.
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

public final class DialogSpeedValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlaySpeed;

  /**
   * Holds a LinearLayout, not a TextView. bind looks up tv_speed_group as that type.
   */
  @NonNull
  public final LinearLayout tvSpeedGroup;

  @NonNull
  public final TextView tvSpeedValue1;

  @NonNull
  public final TextView tvSpeedValue2;

  @NonNull
  public final TextView tvSpeedValue3;

  @NonNull
  public final TextView tvSpeedValue4;

  @NonNull
  public final TextView tvSpeedValue5;

  private DialogSpeedValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlaySpeed, @NonNull LinearLayout tvSpeedGroup,
      @NonNull TextView tvSpeedValue1, @NonNull TextView tvSpeedValue2,
      @NonNull TextView tvSpeedValue3, @NonNull TextView tvSpeedValue4,
      @NonNull TextView tvSpeedValue5) {
    this.rootView = rootView;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvSpeedGroup = tvSpeedGroup;
    this.tvSpeedValue1 = tvSpeedValue1;
    this.tvSpeedValue2 = tvSpeedValue2;
    this.tvSpeedValue3 = tvSpeedValue3;
    this.tvSpeedValue4 = tvSpeedValue4;
    this.tvSpeedValue5 = tvSpeedValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout parameters from that
    // parent. If attaching is requested, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_speed_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedValueBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order. For example, if tv_speed_value_3 is absent, the first
    // four lookups succeed and id is left at tv_speed_value_3. The break then skips the
    // constructor, so the exception names that view even if values 4 and 5 are also missing.
    missingId: {
      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_group;
      LinearLayout tvSpeedGroup = rootView.findViewById(id);
      if (tvSpeedGroup == null) {
        break missingId;
      }

      id = R.id.tv_speed_value_1;
      TextView tvSpeedValue1 = rootView.findViewById(id);
      if (tvSpeedValue1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_value_2;
      TextView tvSpeedValue2 = rootView.findViewById(id);
      if (tvSpeedValue2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_value_3;
      TextView tvSpeedValue3 = rootView.findViewById(id);
      if (tvSpeedValue3 == null) {
        break missingId;
      }

      id = R.id.tv_speed_value_4;
      TextView tvSpeedValue4 = rootView.findViewById(id);
      if (tvSpeedValue4 == null) {
        break missingId;
      }

      id = R.id.tv_speed_value_5;
      TextView tvSpeedValue5 = rootView.findViewById(id);
      if (tvSpeedValue5 == null) {
        break missingId;
      }

      // Only reached after every lookup has returned a view, so none of the seven fields is null.
      return new DialogSpeedValueBinding((LinearLayout) rootView, tvPlaySpeed, tvSpeedGroup,
          tvSpeedValue1, tvSpeedValue2, tvSpeedValue3, tvSpeedValue4, tvSpeedValue5);
    }
    // Converts the numeric id into its readable resource name, so the exception text identifies
    // the layout child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
