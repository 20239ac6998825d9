/*
 * Binds the activity_choose_sch layout under a LinearLayoutCompat root. inflate builds the tree
 * and calls bind, which looks up seven views by id. For the included empty view, bind builds a
 * nested NormalEmptyLayoutBinding from it. Two RecyclerViews, an EditText, an ImageView and two
 * TextViews are stored alongside that nested binding.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;

public final class ActivityChooseSchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a binding object for the included layout rather than a View; bind creates it from the
   * view found under R.id.empty.
   */
  @NonNull
  public final NormalEmptyLayoutBinding empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCitySearch;

  @NonNull
  public final TextView switchCity;

  @NonNull
  public final TextView tvCurrentPosition;

  private ActivityChooseSchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NormalEmptyLayoutBinding empty, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCitySearch, @NonNull TextView switchCity,
      @NonNull TextView tvCurrentPosition) {
    this.rootView = rootView;
    this.empty = empty;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.rvCity = rvCity;
    this.rvCitySearch = rvCitySearch;
    this.switchCity = switchCity;
    this.tvCurrentPosition = tvCurrentPosition;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_sch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      // Found as a plain View because it is handed to NormalEmptyLayoutBinding.bind next rather
      // than stored directly.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six lookups, so it has already run when a later
      // view turns out to be missing and bind throws.
      NormalEmptyLayoutBinding binding_empty = NormalEmptyLayoutBinding.bind(empty);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // rv_city and rv_city_search are two separate RecyclerViews; both must be present for the
      // binding to be built.
      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_search;
      RecyclerView rvCitySearch = rootView.findViewById(id);
      if (rvCitySearch == null) {
        break missingId;
      }

      id = R.id.switch_city;
      TextView switchCity = rootView.findViewById(id);
      if (switchCity == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityChooseSchBinding((LinearLayoutCompat) rootView, binding_empty, etSearch,
          ivDelete, rvCity, rvCitySearch, switchCity, tvCurrentPosition);
    }
    // For example, if tv_current_position is absent, id still holds R.id.tv_current_position, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
