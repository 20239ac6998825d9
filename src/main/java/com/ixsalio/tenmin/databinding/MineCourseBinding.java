/*
 * Binds the mine_course layout, a LinearLayoutCompat root, to a title bar, a grade text, a sliding
 * tab strip, a ViewPager, a container view and an included empty-state layout. bind walks the ids
 * in a fixed order and fails on the first one it cannot find. For the included layout it hands the
 * found view to NormalEmptyLayoutBinding.bind, so callers get a nested binding rather than a bare
 * View. inflate always funnels through bind.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalio.module_base.widget.TitleBar;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.tablayout.SlidingTabLayout;

public final class MineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included empty-state view; its children are reached through this
   * object.
   */
  @NonNull
  public final NormalEmptyLayoutBinding empty;

  @NonNull
  public final LinearLayout showView;

  @NonNull
  public final SlidingTabLayout slTablayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ViewPager viewPage;

  private MineCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NormalEmptyLayoutBinding empty, @NonNull LinearLayout showView,
      @NonNull SlidingTabLayout slTablayout, @NonNull TitleBar titleBar, @NonNull TextView tvGrade,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.empty = empty;
    this.showView = showView;
    this.slTablayout = slTablayout;
    this.titleBar = titleBar;
    this.tvGrade = tvGrade;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty;
      // Fetched as a plain View because only its root is needed here; the typed children come from
      // the nested bind in the next step.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Nothing here catches an exception from this nested bind, so it leaves this method
      // unchanged, before the remaining ids are checked.
      NormalEmptyLayoutBinding binding_empty = NormalEmptyLayoutBinding.bind(empty);

      id = R.id.show_view;
      LinearLayout showView = rootView.findViewById(id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.sl_tablayout;
      SlidingTabLayout slTablayout = rootView.findViewById(id);
      if (slTablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The nested binding, not the raw empty View, goes to the constructor. The root cast
      // requires a LinearLayoutCompat.
      return new MineCourseBinding((LinearLayoutCompat) rootView, binding_empty, showView,
          slTablayout, titleBar, tvGrade, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
