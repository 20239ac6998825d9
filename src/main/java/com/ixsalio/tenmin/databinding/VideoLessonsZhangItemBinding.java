/*
 * Binds the video_lessons_zhang_item layout, which holds two images, a chapter name text view and
 * a nested RecyclerView under an AndroidX LinearLayoutCompat root. inflate builds the tree and
 * calls bind, which finds each of the four ids in order and throws on the first absent one, so a
 * returned binding has every field set.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class VideoLessonsZhangItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final RecyclerView rvJie;

  @NonNull
  public final TextView tvChapterName;

  private VideoLessonsZhangItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSelectTag, @NonNull RecyclerView rvJie,
      @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSelectTag = ivSelectTag;
    this.rvJie = rvJie;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonsZhangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonsZhangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent true with no parent fails at
    // addView.
    View root = inflater.inflate(R.layout.video_lessons_zhang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonsZhangItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is iv_arrow, iv_select_tag, rv_jie, tv_chapter_name, and the exception names only
    // the first missing id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      ImageView ivSelectTag = rootView.findViewById(id);
      if (ivSelectTag == null) {
        break missingId;
      }

      // Example: if both images are found but rv_jie is not, id stays at R.id.rv_jie and
      // tv_chapter_name is never searched.
      id = R.id.rv_jie;
      RecyclerView rvJie = rootView.findViewById(id);
      if (rvJie == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new VideoLessonsZhangItemBinding((LinearLayoutCompat) rootView, ivArrow, ivSelectTag,
          rvJie, tvChapterName);
    }
    // getResourceName converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
