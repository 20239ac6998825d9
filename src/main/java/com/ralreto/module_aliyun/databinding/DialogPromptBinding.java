/*
 * Turns the dialog_prompt layout into a typed holder for two ImageViews under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind finds both images by id and either
 * builds the holder or throws, naming the first image it could not find.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogPromptClose;

  @NonNull
  public final ImageView ivPrompt;

  private DialogPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogPromptClose, @NonNull ImageView ivPrompt) {
    this.rootView = rootView;
    this.ivDialogPromptClose = ivDialogPromptClose;
    this.ivPrompt = ivPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view. With no parent, the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is checked first, so if both images are missing the error names
      // iv_dialog_prompt_close.
      id = R.id.iv_dialog_prompt_close;
      ImageView ivDialogPromptClose = rootView.findViewById(id);
      if (ivDialogPromptClose == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the holder never contains a null field.
      return new DialogPromptBinding((LinearLayout) rootView, ivDialogPromptClose, ivPrompt);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
