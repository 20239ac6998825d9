/*
 * Binds the dialog_take_notes layout: two ImageViews and a TextView under a LinearLayout root.
 * inflate creates the tree from the layout and calls bind. bind looks up the three children in
 * order and returns a holder whose public fields give direct access to them without further
 * findViewById calls.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class DialogTakeNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTakeNotesClose;

  @NonNull
  public final ImageView ivTakeNotes;

  @NonNull
  public final TextView tvAddNewNotes;

  private DialogTakeNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogTakeNotesClose, @NonNull ImageView ivTakeNotes,
      @NonNull TextView tvAddNewNotes) {
    this.rootView = rootView;
    this.ivDialogTakeNotesClose = ivDialogTakeNotesClose;
    this.ivTakeNotes = ivTakeNotes;
    this.tvAddNewNotes = tvAddNewNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The view is returned unattached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_notes, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, so parent must be non-null here or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null jumps past the constructor to the throw below. This
      // order therefore decides which view is reported when several are missing.
      id = R.id.iv_dialog_take_notes_close;
      ImageView ivDialogTakeNotesClose = rootView.findViewById(id);
      if (ivDialogTakeNotesClose == null) {
        break missingId;
      }

      id = R.id.iv_take_notes;
      ImageView ivTakeNotes = rootView.findViewById(id);
      if (ivTakeNotes == null) {
        break missingId;
      }

      id = R.id.tv_add_new_notes;
      TextView tvAddNewNotes = rootView.findViewById(id);
      if (tvAddNewNotes == null) {
        break missingId;
      }

      // All three lookups have succeeded, so every view passed in is non-null.
      return new DialogTakeNotesBinding((LinearLayout) rootView, ivDialogTakeNotesClose,
          ivTakeNotes, tvAddNewNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
