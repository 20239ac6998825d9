/*
 * Binds the views of the layout_recycler_teacher_exercise_item layout to typed fields under a
 * LinearLayout root: three image views, two nested LinearLayouts, a RecyclerView and seven text
 * views. Either inflate overload produces the tree and passes its root to bind. bind verifies all
 * 13 children by id and then calls the private constructor, so a returned binding never has a null
 * field. Compared with the exercise item binding, it has no collection, restart, answer-type,
 * answer-tip or button views, and it adds textCorrectAnswer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

/**
 * Each field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class LayoutRecyclerTeacherExerciseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnePicture;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final ImageView ivToSpeek;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShowContent;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager on this nested
   * list.
   */
  @NonNull
  public final RecyclerView recyclerCheckItem;

  @NonNull
  public final TextView textCorrectAnswer;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseType;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Only bind calls this, after all 13 lookups have returned non-null views; the constructor
   * itself performs no checks.
   */
  private LayoutRecyclerTeacherExerciseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnePicture, @NonNull ImageView ivShowImage, @NonNull ImageView ivToSpeek,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llShowContent,
      @NonNull RecyclerView recyclerCheckItem, @NonNull TextView textCorrectAnswer,
      @NonNull TextView tvAnalysis, @NonNull TextView tvContent, @NonNull TextView tvExerciseTime,
      @NonNull TextView tvExerciseType, @NonNull TextView tvIndicator,
      @NonNull TextView tvShowContent) {
    this.rootView = rootView;
    this.ivOnePicture = ivOnePicture;
    this.ivShowImage = ivShowImage;
    this.ivToSpeek = ivToSpeek;
    this.llContent = llContent;
    this.llShowContent = llShowContent;
    this.recyclerCheckItem = recyclerCheckItem;
    this.textCorrectAnswer = textCorrectAnswer;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseType = tvExerciseType;
    this.tvIndicator = tvIndicator;
    this.tvShowContent = tvShowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerTeacherExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerTeacherExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make inflate return the
    // parent, and bind must start from the item root.
    View root = inflater.inflate(R.layout.layout_recycler_teacher_exercise_item, parent, false);
    if (attachToParent) {
      // Attaches the item root to the parent only when the caller asks for it, after inflation has
      // finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerTeacherExerciseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Breaking out keeps id at the lookup that failed. For example, if text_correct_answer and
    // tv_analysis are both absent, the lookups stop at text_correct_answer, the seventh in order,
    // and that is the name reported.
    missingId: {
      id = R.id.iv_one_picture;
      ImageView ivOnePicture = rootView.findViewById(id);
      if (ivOnePicture == null) {
        break missingId;
      }

      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.iv_to_speek;
      ImageView ivToSpeek = rootView.findViewById(id);
      if (ivToSpeek == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_show_content;
      LinearLayout llShowContent = rootView.findViewById(id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.recycler_check_item;
      RecyclerView recyclerCheckItem = rootView.findViewById(id);
      if (recyclerCheckItem == null) {
        break missingId;
      }

      id = R.id.text_correct_answer;
      TextView textCorrectAnswer = rootView.findViewById(id);
      if (textCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exercise_time;
      TextView tvExerciseTime = rootView.findViewById(id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      id = R.id.tv_exercise_type;
      TextView tvExerciseType = rootView.findViewById(id);
      if (tvExerciseType == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws a ClassCastException here
      // after all lookups have passed.
      return new LayoutRecyclerTeacherExerciseItemBinding((LinearLayout) rootView, ivOnePicture,
          ivShowImage, ivToSpeek, llContent, llShowContent, recyclerCheckItem, textCorrectAnswer,
          tvAnalysis, tvContent, tvExerciseTime, tvExerciseType, tvIndicator, tvShowContent);
    }
    // getResourceName supplies the child's package:type/entry name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
