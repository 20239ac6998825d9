/*
 * Binds the fragment_home layout: a LinearLayoutCompat root holding a FragmentContainerView and a
 * search EditText. inflate builds the tree and passes it to bind. bind requires both children,
 * looks them up in that order and throws naming the first one that is absent.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView homeNavHostFragment;

  @NonNull
  public final EditText homeTopSearchEditText;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView homeNavHostFragment,
      @NonNull EditText homeTopSearchEditText) {
    this.rootView = rootView;
    this.homeNavHostFragment = homeNavHostFragment;
    this.homeTopSearchEditText = homeTopSearchEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. Parent, when given, only shapes the root's layout
   * parameters, and addView runs just when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeNavHostFragment;
      FragmentContainerView homeNavHostFragment = rootView.findViewById(id);
      if (homeNavHostFragment == null) {
        break missingId;
      }

      id = R.id.homeTopSearchEditText;
      EditText homeTopSearchEditText = rootView.findViewById(id);
      if (homeTopSearchEditText == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayoutCompat) rootView, homeNavHostFragment,
          homeTopSearchEditText);
    }
    // Reached only after a break, so id is the missing view's ID. For example, with
    // homeNavHostFragment present and homeTopSearchEditText absent, the message ends with that
    // text field's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
