/*
 * Binds dialog_knowledge_analysis_dialog's two ImageViews, iv_knowledge_analysis and
 * iv_knowledge_analysis_close, under a LinearLayout root. The inflate overloads inflate without
 * attaching, optionally add the root to parent, and then bind. bind looks the ids up in that order
 * and throws a NullPointerException naming the first one missing, so no binding exists with a null
 * field.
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

public final class DialogKnowledgeAnalysisDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKnowledgeAnalysis;

  @NonNull
  public final ImageView ivKnowledgeAnalysisClose;

  private DialogKnowledgeAnalysisDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKnowledgeAnalysis, @NonNull ImageView ivKnowledgeAnalysisClose) {
    this.rootView = rootView;
    this.ivKnowledgeAnalysis = ivKnowledgeAnalysis;
    this.ivKnowledgeAnalysisClose = ivKnowledgeAnalysisClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeAnalysisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; a true flag would make inflate return
    // parent instead. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_knowledge_analysis_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeAnalysisDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_knowledge_analysis;
      ImageView ivKnowledgeAnalysis = rootView.findViewById(id);
      if (ivKnowledgeAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_analysis_close;
      ImageView ivKnowledgeAnalysisClose = rootView.findViewById(id);
      if (ivKnowledgeAnalysisClose == null) {
        break missingId;
      }

      return new DialogKnowledgeAnalysisDialogBinding((LinearLayout) rootView, ivKnowledgeAnalysis,
          ivKnowledgeAnalysisClose);
    }
    // If iv_knowledge_analysis is missing, the message names it and iv_knowledge_analysis_close is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
