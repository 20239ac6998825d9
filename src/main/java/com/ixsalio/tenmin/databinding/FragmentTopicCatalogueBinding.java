/*
 * Binds the fragment_topic_catalogue layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads delegate to bind, which finds the list and builds the instance.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentTopicCatalogueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopicCatalogue;

  private FragmentTopicCatalogueBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTopicCatalogue) {
    this.rootView = rootView;
    this.rvTopicCatalogue = rvTopicCatalogue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no LayoutParams from its layout_ attributes and leaves
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicCatalogueBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.rv_topic_catalogue;
      RecyclerView rvTopicCatalogue = rootView.findViewById(id);
      if (rvTopicCatalogue == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root; any other view type throws
      // ClassCastException.
      return new FragmentTopicCatalogueBinding((FrameLayout) rootView, rvTopicCatalogue);
    }
    // With a single lookup, reaching here always means rv_topic_catalogue was absent from the
    // inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
