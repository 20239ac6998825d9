/*
 * Binds the views of the layout_recycler_exercise_item layout to typed fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up all 26 required children by id and only then
 * builds the instance through the private constructor. A binding is therefore only ever returned
 * with every field set; if any child is absent, bind throws instead. The instance holds fixed view
 * references and keeps no other state.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

/**
 * Holds direct references to the item's root LinearLayout and to the image, layout, list and text
 * views inside it. All of them are final and stay the same for the life of the instance.
 */
public final class LayoutRecyclerExerciseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOnePicture;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final ImageView ivToSpeek;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAnswerType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llShowContent;

  /**
   * Only the reference is held here; nothing in this class gives this nested list an adapter or
   * layout manager, so whoever fills the item must do that.
   */
  @NonNull
  public final RecyclerView recyclerCheckItem;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rvCollection;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTips;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvBtnReAnswer;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseType;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Private so that bind is the only path to an instance. It stores each argument unchanged and
   * checks nothing, relying on bind to have already rejected nulls.
   */
  private LayoutRecyclerExerciseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOnePicture,
      @NonNull ImageView ivRestart, @NonNull ImageView ivShowImage, @NonNull ImageView ivToSpeek,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llAnswerType,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llShowContent, @NonNull RecyclerView recyclerCheckItem,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rvCollection,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerTips,
      @NonNull TextView tvBtnCheck, @NonNull TextView tvBtnReAnswer,
      @NonNull TextView tvCollection, @NonNull TextView tvContent, @NonNull TextView tvExerciseTime,
      @NonNull TextView tvExerciseType, @NonNull TextView tvIndicator, @NonNull TextView tvRestart,
      @NonNull TextView tvShowContent) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivOnePicture = ivOnePicture;
    this.ivRestart = ivRestart;
    this.ivShowImage = ivShowImage;
    this.ivToSpeek = ivToSpeek;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAnswerType = llAnswerType;
    this.llContent = llContent;
    this.llRestart = llRestart;
    this.llShowContent = llShowContent;
    this.recyclerCheckItem = recyclerCheckItem;
    this.rl1 = rl1;
    this.rvCollection = rvCollection;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTips = tvAnswerTips;
    this.tvBtnCheck = tvBtnCheck;
    this.tvBtnReAnswer = tvBtnReAnswer;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseType = tvExerciseType;
    this.tvIndicator = tvIndicator;
    this.tvRestart = tvRestart;
    this.tvShowContent = tvShowContent;
  }

  /**
   * Returns the same LinearLayout that bind received, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to turn the root's layout_ attributes into
   * LayoutParams, so the root comes back detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutRecyclerExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the item root, and bind must search from the item root.
    View root = inflater.inflate(R.layout.layout_recycler_exercise_item, parent, false);
    if (attachToParent) {
      // Attaches only on request; item views handed to a RecyclerView must stay detached, since
      // the list adds them itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerExerciseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each null result breaks out of this labeled block while id still holds the id that failed,
    // so control reaches the throw below. The return inside runs only when all 26 lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing, the first one in
      // order is reported. For example, with both iv_restart and tv_content absent, the lookups
      // stop at iv_restart and never reach tv_content.
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_one_picture;
      ImageView ivOnePicture = rootView.findViewById(id);
      if (ivOnePicture == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = rootView.findViewById(id);
      if (ivRestart == null) {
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

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_answer_type;
      LinearLayout llAnswerType = rootView.findViewById(id);
      if (llAnswerType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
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

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RelativeLayout rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_tips;
      TextView tvAnswerTips = rootView.findViewById(id);
      if (tvAnswerTips == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      TextView tvBtnCheck = rootView.findViewById(id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_btn_re_answer;
      TextView tvBtnReAnswer = rootView.findViewById(id);
      if (tvBtnReAnswer == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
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

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type passes every lookup and then
      // fails here with a ClassCastException.
      return new LayoutRecyclerExerciseItemBinding((LinearLayout) rootView, ivCollection,
          ivOnePicture, ivRestart, ivShowImage, ivToSpeek, ll1, ll2, llAnswerType, llContent,
          llRestart, llShowContent, recyclerCheckItem, rl1, rvCollection, tvAnalysis, tvAnswer,
          tvAnswerTips, tvBtnCheck, tvBtnReAnswer, tvCollection, tvContent, tvExerciseTime,
          tvExerciseType, tvIndicator, tvRestart, tvShowContent);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
