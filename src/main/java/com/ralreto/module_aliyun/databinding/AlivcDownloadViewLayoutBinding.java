/*
 * Binds the download manager screen layout, a FrameLayout root, to typed fields for its controls,
 * list and containers, including a nested binding for the included empty-state layout. inflate
 * builds the tree and calls bind. bind resolves each view by ID in order and constructs the
 * instance only after all are found. The empty-state child is handed to
 * AlivcLayoutEmptyViewBinding.bind, so that class checks its children before the remaining lookups
 * here continue.
 */
package com.ralreto.module_aliyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralreto.module_aliyun.R;

public final class AlivcDownloadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding object for the empty-state subtree, not a view. Its title, image and detail
   * are reached through this field's own fields.
   */
  @NonNull
  public final AlivcLayoutEmptyViewBinding alivcLayoutEmptyView;

  @NonNull
  public final CheckBox checkboxAllSelect;

  /**
   * Typed as the androidx RecyclerView, so the view under this ID must be one, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView downloadListView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivDownloadDelete;

  @NonNull
  public final RelativeLayout rlDownloadManagerContent;

  @NonNull
  public final RelativeLayout rlDownloadManagerEdit;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditDefault;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvEdit;

  private AlivcDownloadViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AlivcLayoutEmptyViewBinding alivcLayoutEmptyView,
      @NonNull CheckBox checkboxAllSelect, @NonNull RecyclerView downloadListView,
      @NonNull ImageView ivCloseEdit, @NonNull ImageView ivDownloadDelete,
      @NonNull RelativeLayout rlDownloadManagerContent,
      @NonNull RelativeLayout rlDownloadManagerEdit,
      @NonNull RelativeLayout rlDownloadManagerEditDefault,
      @NonNull RelativeLayout rlDownloadManagerEditLayout, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.alivcLayoutEmptyView = alivcLayoutEmptyView;
    this.checkboxAllSelect = checkboxAllSelect;
    this.downloadListView = downloadListView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivDownloadDelete = ivDownloadDelete;
    this.rlDownloadManagerContent = rlDownloadManagerContent;
    this.rlDownloadManagerEdit = rlDownloadManagerEdit;
    this.rlDownloadManagerEditDefault = rlDownloadManagerEditDefault;
    this.rlDownloadManagerEditLayout = rlDownloadManagerEditLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, so bind always receives the
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.alivc_download_view_layout, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set to the ID that failed.
    // The code after the block turns that ID into an exception.
    missingId: {
      id = R.id.alivc_layout_empty_view;
      // Looked up as a plain View because only its presence is checked here. The nested bind call
      // next casts it to LinearLayout.
      View alivcLayoutEmptyView = rootView.findViewById(id);
      if (alivcLayoutEmptyView == null) {
        break missingId;
      }
      // If the included layout lacks one of its required children, the exception comes from this
      // nested call and names that child, and none of the lookups below run.
      AlivcLayoutEmptyViewBinding binding_alivcLayoutEmptyView = AlivcLayoutEmptyViewBinding.bind(alivcLayoutEmptyView);

      id = R.id.checkbox_all_select;
      CheckBox checkboxAllSelect = rootView.findViewById(id);
      if (checkboxAllSelect == null) {
        break missingId;
      }

      id = R.id.download_list_view;
      RecyclerView downloadListView = rootView.findViewById(id);
      if (downloadListView == null) {
        break missingId;
      }

      id = R.id.iv_close_edit;
      ImageView ivCloseEdit = rootView.findViewById(id);
      if (ivCloseEdit == null) {
        break missingId;
      }

      id = R.id.iv_download_delete;
      ImageView ivDownloadDelete = rootView.findViewById(id);
      if (ivDownloadDelete == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_content;
      RelativeLayout rlDownloadManagerContent = rootView.findViewById(id);
      if (rlDownloadManagerContent == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit;
      RelativeLayout rlDownloadManagerEdit = rootView.findViewById(id);
      if (rlDownloadManagerEdit == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_default;
      RelativeLayout rlDownloadManagerEditDefault = rootView.findViewById(id);
      if (rlDownloadManagerEditDefault == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_layout;
      RelativeLayout rlDownloadManagerEditLayout = rootView.findViewById(id);
      if (rlDownloadManagerEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when the included view, its nested binding and the ten other lookups all
      // succeeded. The root must be a FrameLayout for this cast.
      return new AlivcDownloadViewLayoutBinding((FrameLayout) rootView,
          binding_alivcLayoutEmptyView, checkboxAllSelect, downloadListView, ivCloseEdit,
          ivDownloadDelete, rlDownloadManagerContent, rlDownloadManagerEdit,
          rlDownloadManagerEditDefault, rlDownloadManagerEditLayout, tvDeleteAll, tvEdit);
    }
    // Converts the numeric ID into its resource name for the message. For example, a missing
    // tv_edit is reported by its full name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
