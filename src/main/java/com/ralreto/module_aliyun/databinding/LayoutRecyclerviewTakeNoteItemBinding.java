/*
 * Wraps a note-list item layout so callers get typed references to its five text views without
 * looking each one up again. Callers either call inflate, which loads
 * R.layout.layout_recyclerview_take_note_item and passes the result to bind, or call bind on a
 * view they already have. bind looks up each child by ID in a fixed order. It builds the instance
 * only when all five children are found, and otherwise throws naming the first missing ID. getRoot
 * returns the LinearLayout root so it can be used as the item's view.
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

public final class LayoutRecyclerviewTakeNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDelete;

  @NonNull
  public final TextView tvContentEdit;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvRecyclerviewContent;

  private LayoutRecyclerviewTakeNoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDelete, @NonNull TextView tvContentEdit,
      @NonNull TextView tvIndicator, @NonNull TextView tvNoteTime,
      @NonNull TextView tvRecyclerviewContent) {
    this.rootView = rootView;
    this.tvContentDelete = tvContentDelete;
    this.tvContentEdit = tvContentEdit;
    this.tvIndicator = tvIndicator;
    this.tvNoteTime = tvNoteTime;
    this.tvRecyclerviewContent = tvRecyclerviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewTakeNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewTakeNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the returned view is the layout root that bind needs,
    // rather than the parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_recyclerview_take_note_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewTakeNoteItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the throw; for example, if tv_indicator is absent, id still equals
    // R.id.tv_indicator when the message is built.
    missingId: {
      id = R.id.tv_content_delete;
      TextView tvContentDelete = rootView.findViewById(id);
      if (tvContentDelete == null) {
        break missingId;
      }

      id = R.id.tv_content_edit;
      TextView tvContentEdit = rootView.findViewById(id);
      if (tvContentEdit == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_recyclerview_content;
      TextView tvRecyclerviewContent = rootView.findViewById(id);
      if (tvRecyclerviewContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRecyclerviewTakeNoteItemBinding((LinearLayout) rootView, tvContentDelete,
          tvContentEdit, tvIndicator, tvNoteTime, tvRecyclerviewContent);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
