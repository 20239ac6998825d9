/*
 * Binds the order_recycle layout, a scrolling root holding a detail text view and a RecyclerView.
 * inflate creates the tree and passes it to bind, which finds both children by id and fails with
 * the id of the first one absent.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class OrderRecycleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView introlDetail;

  @NonNull
  public final RecyclerView recycler;

  private OrderRecycleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView introlDetail, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.introlDetail = introlDetail;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following step so that the caller's flag decides it; the parent
    // must exist when the flag is true.
    View root = inflater.inflate(R.layout.order_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is introl_detail, then recycler; if both are missing, only introl_detail is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.introl_detail;
      TextView introlDetail = rootView.findViewById(id);
      if (introlDetail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new OrderRecycleBinding((NestedScrollView) rootView, introlDetail, recycler);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
