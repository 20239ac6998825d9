/*
 * Binds the views of the alivc_view_control layout to typed final fields, so callers reach the
 * player's control widgets without doing their own lookups. Both inflate overloads end in bind.
 * bind looks up twenty-four required child ids under the given root, one after another, and hands
 * the views to the private constructor. The first id that findViewById cannot resolve stops the
 * lookup and throws a NullPointerException naming that id's resource entry, so an instance is only
 * built when every view is present. The fields are set once and never reassigned.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivatia.aliyunplayer.gesture.view.MutiPointSeekBar;
import com.ralreto.module_aliyun.R;

public final class AlivcViewControlBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the view passed to bind, narrowed to
   * RelativeLayout there, which lets getRoot return a narrower type than the ViewBinding interface
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  /**
   * Typed as the module's MutiPointSeekBar rather than a framework widget. If a view of another
   * class carries this id, the assignment in bind fails with ClassCastException instead of
   * returning a binding.
   */
  @NonNull
  public final MutiPointSeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleDownload;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final ImageView ivAnalysis;

  @NonNull
  public final ImageView ivDownloadingTag;

  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final ImageView ivExerciseStatus;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final LinearLayout rlZzxx;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvSpeedValue;

  private AlivcViewControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
      @NonNull TextView alivcInfoLargePosition, @NonNull Button alivcInfoLargeRateBtn,
      @NonNull MutiPointSeekBar alivcInfoLargeSeekbar, @NonNull ImageView alivcPlayerState,
      @NonNull ImageView alivcScreenLock, @NonNull ImageView alivcScreenMode,
      @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleDownload,
      @NonNull ImageView alivcTitleMore, @NonNull TextView alivcTitleTitle,
      @NonNull LinearLayout controlbar, @NonNull ImageView ivAnalysis,
      @NonNull ImageView ivDownloadingTag, @NonNull ImageView ivExercise,
      @NonNull ImageView ivExerciseStatus, @NonNull ImageView ivHint, @NonNull ImageView ivNote,
      @NonNull LinearLayout llRight, @NonNull FrameLayout rl, @NonNull LinearLayout rlZzxx,
      @NonNull LinearLayout titlebar, @NonNull TextView tvSpeedValue) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleDownload = alivcTitleDownload;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.ivAnalysis = ivAnalysis;
    this.ivDownloadingTag = ivDownloadingTag;
    this.ivExercise = ivExercise;
    this.ivExerciseStatus = ivExerciseStatus;
    this.ivHint = ivHint;
    this.ivNote = ivNote;
    this.llRight = llRight;
    this.rl = rl;
    this.rlZzxx = rlZzxx;
    this.titlebar = titlebar;
    this.tvSpeedValue = tvSpeedValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, not a copy, so adding it to a container moves the
    // whole bound hierarchy.
    return rootView;
  }

  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent, if any, only supplies
    // LayoutParams for the root. Attaching happens separately below, so root stays the inflated
    // layout's own top view rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.alivc_view_control, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order. If both alivc_title_back and ivNote were missing, only
      // alivc_title_back, the earlier of the two, would be reported.
      id = R.id.alivc_info_large_bar;
      RelativeLayout alivcInfoLargeBar = rootView.findViewById(id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = rootView.findViewById(id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = rootView.findViewById(id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = rootView.findViewById(id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      MutiPointSeekBar alivcInfoLargeSeekbar = rootView.findViewById(id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = rootView.findViewById(id);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = rootView.findViewById(id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = rootView.findViewById(id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = rootView.findViewById(id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_download;
      ImageView alivcTitleDownload = rootView.findViewById(id);
      if (alivcTitleDownload == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = rootView.findViewById(id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = rootView.findViewById(id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      LinearLayout controlbar = rootView.findViewById(id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.ivAnalysis;
      ImageView ivAnalysis = rootView.findViewById(id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_downloading_tag;
      ImageView ivDownloadingTag = rootView.findViewById(id);
      if (ivDownloadingTag == null) {
        break missingId;
      }

      id = R.id.ivExercise;
      ImageView ivExercise = rootView.findViewById(id);
      if (ivExercise == null) {
        break missingId;
      }

      id = R.id.iv_exercise_status;
      ImageView ivExerciseStatus = rootView.findViewById(id);
      if (ivExerciseStatus == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl;
      FrameLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_zzxx;
      LinearLayout rlZzxx = rootView.findViewById(id);
      if (rlZzxx == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = rootView.findViewById(id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires the bound root itself to be
      // a RelativeLayout; a root of another class throws ClassCastException instead of the
      // missing-id error.
      return new AlivcViewControlBinding((RelativeLayout) rootView, alivcInfoLargeBar,
          alivcInfoLargeDuration, alivcInfoLargePosition, alivcInfoLargeRateBtn,
          alivcInfoLargeSeekbar, alivcPlayerState, alivcScreenLock, alivcScreenMode,
          alivcTitleBack, alivcTitleDownload, alivcTitleMore, alivcTitleTitle, controlbar,
          ivAnalysis, ivDownloadingTag, ivExercise, ivExerciseStatus, ivHint, ivNote, llRight,
          rl, rlZzxx, titlebar, tvSpeedValue);
    }
    // id still holds the value from the lookup that broke out of the block. getResourceName turns
    // it into the package:type/entry form, so the message names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
