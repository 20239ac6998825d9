/*
 * Binds the dialog_agree_hide layout: a LinearLayout root with a nested LinearLayout agreeText,
 * two Buttons and three TextViews. The inflate overloads create the tree and forward its root to
 * bind. bind looks up the six children by id in declaration order and constructs the binding only
 * after all six are found; otherwise it throws naming the first missing id.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class DialogAgreeHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout container, not a TextView, matching the type bind uses when it looks
   * up agree_text.
   */
  @NonNull
  public final LinearLayout agreeText;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView textHide;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private DialogAgreeHideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeText, @NonNull Button btnAgree, @NonNull Button btnCancel,
      @NonNull TextView textHide, @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.textHide = textHide;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the return value is this layout's root.
    // attachToParent adds it by hand afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_agree_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeHideBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.agree_text;
      LinearLayout agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.text_hide;
      TextView textHide = rootView.findViewById(id);
      if (textHide == null) {
        break missingId;
      }

      // title and tv_title are separate ids that resolve to separate fields, and both must be
      // present for the binding to be built.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAgreeHideBinding((LinearLayout) rootView, agreeText, btnAgree, btnCancel,
          textHide, title, tvTitle);
    }
    // If, say, btn_cancel is missing, id still holds R.id.btn_cancel here, and textHide, title and
    // tvTitle were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
