/*
 * Binds dialog_exercise's two ImageViews and warning TextView to fields under a LinearLayout root.
 * Inflation and any attaching happen first. bind then resolves iv_exercise, iv_exercise_close and
 * warn in that order. A missing id stops it with a NullPointerException naming that id, so a
 * returned binding always holds all three views.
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

public final class DialogExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final ImageView ivExerciseClose;

  @NonNull
  public final TextView warn;

  private DialogExerciseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExercise,
      @NonNull ImageView ivExerciseClose, @NonNull TextView warn) {
    this.rootView = rootView;
    this.ivExercise = ivExercise;
    this.ivExerciseClose = ivExerciseClose;
    this.warn = warn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a hierarchy itself, and the
    // root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exercise, parent, false);
    // parent must be non-null when attachToParent is true, as it is dereferenced. Attaching comes
    // before bind, so on a missing id the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_exercise;
      ImageView ivExercise = rootView.findViewById(id);
      if (ivExercise == null) {
        break missingId;
      }

      id = R.id.iv_exercise_close;
      ImageView ivExerciseClose = rootView.findViewById(id);
      if (ivExerciseClose == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = rootView.findViewById(id);
      if (warn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout so getRoot can return that type; a root of a different
      // class throws ClassCastException.
      return new DialogExerciseBinding((LinearLayout) rootView, ivExercise, ivExerciseClose, warn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
