/*
 * Binds the open_member_ship_fragment layout, giving typed access to its text views and to the
 * root layout under a second name. inflate builds the tree and calls bind, which searches the tree
 * for each required id in a fixed order and stops at the first one that is absent. The returned
 * object only holds these references for the caller.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class OpenMemberShipFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvPrice;

  private OpenMemberShipFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView data, @NonNull TextView title,
      @NonNull LinearLayout tvBack, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.content = content;
    this.data = data;
    this.title = title;
    this.tvBack = tvBack;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenMemberShipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenMemberShipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.open_member_ship_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenMemberShipFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tvBack is the root layout itself, not a child, so no lookup or missing-id check applies to
      // it; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout tvBack = (LinearLayout) rootView;

      // Example: if content, data and title exist but tv_price does not, the break leaves id set
      // to R.id.tv_price and the exception names it.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new OpenMemberShipFragmentBinding((LinearLayout) rootView, content, data, title,
          tvBack, tvPrice);
    }
    // Only a break reaches this point, so id holds a searched id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
