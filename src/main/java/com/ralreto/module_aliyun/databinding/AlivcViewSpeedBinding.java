/*
 * Binds the speed-selection views of alivc_view_speed: four RadioButtons, their RadioGroup, a tip
 * TextView and a LinearLayout. inflate adds the layout's views into a required parent and binds
 * starting at that parent, so getRoot returns the parent. bind can also be called on any view that
 * already contains those ids. Each id is looked up in turn, and the first missing one aborts with
 * a NullPointerException naming it.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

import java.util.Objects;

public final class AlivcViewSpeedBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast in bind, since the root here is the caller's container and
   * not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton oneHalf;

  @NonNull
  public final RadioButton oneQuartern;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTip;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final RadioButton two;

  private AlivcViewSpeedBinding(@NonNull View rootView, @NonNull RadioButton normal,
      @NonNull RadioButton oneHalf, @NonNull RadioButton oneQuartern,
      @NonNull RadioGroup speedGroup, @NonNull TextView speedTip, @NonNull LinearLayout speedView,
      @NonNull RadioButton two) {
    this.rootView = rootView;
    this.normal = normal;
    this.oneHalf = oneHalf;
    this.oneQuartern = oneQuartern;
    this.speedGroup = speedGroup;
    this.speedTip = speedTip;
    this.speedView = speedView;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.alivc_view_speed, parent);
    // Binds from parent because the two-argument inflate attaches the inflated views to it and
    // returns parent. The new views are therefore reached as its descendants.
    return bind(parent);
  }

  @NonNull
  public static AlivcViewSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.one_half;
      RadioButton oneHalf = rootView.findViewById(id);
      if (oneHalf == null) {
        break missingId;
      }

      id = R.id.one_quartern;
      RadioButton oneQuartern = rootView.findViewById(id);
      if (oneQuartern == null) {
        break missingId;
      }

      id = R.id.speed_group;
      RadioGroup speedGroup = rootView.findViewById(id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speed_tip;
      TextView speedTip = rootView.findViewById(id);
      if (speedTip == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all seven ids resolve. rootView is passed through uncast, unlike the
      // bindings whose root comes from their own layout.
      return new AlivcViewSpeedBinding(rootView, normal, oneHalf, oneQuartern, speedGroup, speedTip,
          speedView, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
