/*
 * Binds the main layout, a LinearLayoutCompat root holding a BottomNavigationView and a
 * FragmentContainerView. inflate builds the tree detached, attaches it only when asked, and passes
 * the root to bind, which finds both children by ID and throws naming the first absent one. Both
 * fields are non-null in any instance returned.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsalio.tenmin.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavigationView mainBottomNavView;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavigationView mainBottomNavView,
      @NonNull FragmentContainerView mainNavHostFragment) {
    this.rootView = rootView;
    this.mainBottomNavView = mainBottomNavView;
    this.mainNavHostFragment = mainNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, if asked, happens in the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The navigation view is looked up before the fragment container, so it is the one named when
    // both are absent.
    missingId: {
      id = R.id.mainBottomNavView;
      BottomNavigationView mainBottomNavView = rootView.findViewById(id);
      if (mainBottomNavView == null) {
        break missingId;
      }

      id = R.id.mainNavHostFragment;
      // The view with this ID must be a FragmentContainerView, or the assignment throws
      // ClassCastException.
      FragmentContainerView mainNavHostFragment = rootView.findViewById(id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the cast runs only after both lookups succeed.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, mainBottomNavView,
          mainNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
