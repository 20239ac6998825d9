/*
 * Holds the views of the dialog_take_notes_second layout: an EditText, an ImageView and two
 * TextViews, rooted in a LinearLayout. Instances come only from bind, called either directly or
 * through inflate. A caller therefore gets all four views, or a NullPointerException that names
 * the first one missing.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class DialogTakeNotesSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSaveNote;

  @NonNull
  public final TextView tvTitle;

  private DialogTakeNotesSecondBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivBack, @NonNull TextView tvSaveNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivBack = ivBack;
    this.tvSaveNote = tvSaveNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeNotesSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeNotesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The root is added to it below when attachToParent
    // is true, and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_take_notes_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeNotesSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup. Leaving it by break is the only way to reach the
    // error path, while full success returns from inside it.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save_note;
      TextView tvSaveNote = rootView.findViewById(id);
      if (tvSaveNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. Any other type throws
      // ClassCastException here, after the child lookups.
      return new DialogTakeNotesSecondBinding((LinearLayout) rootView, edContent, ivBack,
          tvSaveNote, tvTitle);
    }
    // id holds the last attempted resource. For example, it is R.id.tv_save_note when that view is
    // absent but ed_content and iv_back were found, and its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
