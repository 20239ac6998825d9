/*
 * Binds the dialog_confirmedelete layout's three TextViews to fields under a LinearLayout root.
 * Either inflate overload inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind resolves tv_answer_true, tv_btn_no and tv_btn_yes in that order and throws a
 * NullPointerException naming the first id not found.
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

public final class DialogConfirmedeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerTrue;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvBtnYes;

  private DialogConfirmedeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerTrue, @NonNull TextView tvBtnNo, @NonNull TextView tvBtnYes) {
    this.rootView = rootView;
    this.tvAnswerTrue = tvAnswerTrue;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmedeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmedeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; parent, when given, only contributes
    // LayoutParams. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_confirmedelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmedeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_answer_true;
      TextView tvAnswerTrue = rootView.findViewById(id);
      if (tvAnswerTrue == null) {
        break missingId;
      }

      id = R.id.tv_btn_no;
      TextView tvBtnNo = rootView.findViewById(id);
      if (tvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_btn_yes;
      TextView tvBtnYes = rootView.findViewById(id);
      if (tvBtnYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other view type throws ClassCastException here, even
      // after all three lookups passed.
      return new DialogConfirmedeleteBinding((LinearLayout) rootView, tvAnswerTrue, tvBtnNo,
          tvBtnYes);
    }
    // id is the last one tried, which is the missing one. For example, if tv_btn_no is absent,
    // tv_btn_yes is never looked up and the message names tv_btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
