/*
 * Wraps the fragment_mine_member layout, a RelativeLayout root with a Button, two LinearLayout
 * panels (buy and noBuy) and three TextViews. inflate creates the tree and passes it to bind. bind
 * finds six children by id in order and fails on the first one that is absent. The seventh field,
 * relative, needs no lookup, so a complete binding depends only on those six ids.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentMineMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView memberShip;

  @NonNull
  public final TextView memberShipNoBuy;

  @NonNull
  public final LinearLayout noBuy;

  /**
   * Unlike the other fields, this one is not searched for by id. bind fills it from rootView, so
   * it cannot be the cause of a missing-view failure.
   */
  @NonNull
  public final RelativeLayout relative;

  private FragmentMineMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout buy, @NonNull TextView data, @NonNull TextView memberShip,
      @NonNull TextView memberShipNoBuy, @NonNull LinearLayout noBuy,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.button = button;
    this.buy = buy;
    this.data = data;
    this.memberShip = memberShip;
    this.memberShipNoBuy = memberShipNoBuy;
    this.noBuy = noBuy;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is left to the next step. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the first missing view. For
    // example, a missing member_ship leaves id as R.id.member_ship, and member_ship_no_buy and
    // no_buy are not searched.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buy;
      LinearLayout buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.member_ship;
      TextView memberShip = rootView.findViewById(id);
      if (memberShip == null) {
        break missingId;
      }

      id = R.id.member_ship_no_buy;
      TextView memberShipNoBuy = rootView.findViewById(id);
      if (memberShipNoBuy == null) {
        break missingId;
      }

      // no_buy is the last id that can fail, because the relative step that follows cannot break
      // out of the block.
      id = R.id.no_buy;
      LinearLayout noBuy = rootView.findViewById(id);
      if (noBuy == null) {
        break missingId;
      }

      // The "relative" view is the root layout itself
      RelativeLayout relative = (RelativeLayout) rootView;

      // The same root object is passed twice, as rootView and as relative, so getRoot() and
      // relative return the same instance. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new FragmentMineMemberBinding((RelativeLayout) rootView, button, buy, data,
          memberShip, memberShipNoBuy, noBuy, relative);
    }
    // The failing int id is turned into a name such as package:id/no_buy for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
