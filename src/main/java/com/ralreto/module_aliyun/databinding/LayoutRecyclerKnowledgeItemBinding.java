/*
 * Binds the views of the layout_recycler_knowledge_item layout to typed fields: one image view, a
 * nested LinearLayout and five text views under a LinearLayout root. Both inflate overloads build
 * the tree and hand its root to bind. bind finds all seven children by id in a fixed order and
 * only then calls the private constructor, so a returned binding has every field set. A missing
 * child makes bind throw a NullPointerException that carries that child's resource name.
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

public final class LayoutRecyclerKnowledgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final LinearLayout llShowContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvKnowledgeTime;

  @NonNull
  public final TextView tvRecyclerviewContent;

  @NonNull
  public final TextView tvRecyclerviewTitle;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Reachable only through bind, which has already checked every argument against null; the
   * constructor just stores them.
   */
  private LayoutRecyclerKnowledgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowImage, @NonNull LinearLayout llShowContent,
      @NonNull TextView tvIndicator, @NonNull TextView tvKnowledgeTime,
      @NonNull TextView tvRecyclerviewContent, @NonNull TextView tvRecyclerviewTitle,
      @NonNull TextView tvShowContent) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.llShowContent = llShowContent;
    this.tvIndicator = tvIndicator;
    this.tvKnowledgeTime = tvKnowledgeTime;
    this.tvRecyclerviewContent = tvRecyclerviewContent;
    this.tvRecyclerviewTitle = tvRecyclerviewTitle;
    this.tvShowContent = tvShowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes produce no
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root that bind searches. When
    // a parent is given, it only supplies LayoutParams; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_recycler_knowledge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerKnowledgeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if only tv_knowledge_time is
    // absent, the first three lookups pass, the fourth breaks out, and the thrown message names
    // tv_knowledge_time.
    missingId: {
      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.ll_show_content;
      LinearLayout llShowContent = rootView.findViewById(id);
      if (llShowContent == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_time;
      TextView tvKnowledgeTime = rootView.findViewById(id);
      if (tvKnowledgeTime == null) {
        break missingId;
      }

      id = R.id.tv_recyclerview_content;
      TextView tvRecyclerviewContent = rootView.findViewById(id);
      if (tvRecyclerviewContent == null) {
        break missingId;
      }

      id = R.id.tv_recyclerview_title;
      TextView tvRecyclerviewTitle = rootView.findViewById(id);
      if (tvRecyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout fails here with a ClassCastException
      // even after all seven children are found.
      return new LayoutRecyclerKnowledgeItemBinding((LinearLayout) rootView, ivShowImage,
          llShowContent, tvIndicator, tvKnowledgeTime, tvRecyclerviewContent, tvRecyclerviewTitle,
          tvShowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
