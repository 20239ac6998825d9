/*
 * Binds the fragment_home_content layout, a SwipeRefreshLayout root containing a Banner, four
 * RecyclerViews, four LinearLayout sections and nine text views. inflate produces the tree and
 * delegates to bind. bind looks up eighteen children by ID in a fixed order and throws for the
 * first that is absent. The root itself doubles as the swipeRefreshLayout field, so nineteen
 * public view references come from one tree, each final and assigned once in the private
 * constructor.
 */
package com.ixsalio.tenmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.tenmin.R;
import com.youth.banner.Banner;

public final class FragmentHomeContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView juniorHighSchoolCourseList;

  @NonNull
  public final RecyclerView juniorHighSchoolCourseSpecialList;

  @NonNull
  public final LinearLayout llHighCourse;

  @NonNull
  public final LinearLayout llHighTopic;

  @NonNull
  public final LinearLayout llMiddleCourse;

  @NonNull
  public final LinearLayout llMiddleTopic;

  @NonNull
  public final RecyclerView rvHighCourse;

  @NonNull
  public final RecyclerView rvHighTopic;

  /**
   * Not a separate child: bind assigns the root itself, so this field, rootView and getRoot() all
   * refer to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHighCourse;

  @NonNull
  public final TextView tvHighTopic;

  @NonNull
  public final TextView tvMiddleCourse;

  @NonNull
  public final TextView tvMiddleTopic;

  @NonNull
  public final TextView tvSeeAll1;

  @NonNull
  public final TextView tvSeeAll2;

  @NonNull
  public final TextView tvSeeAll3;

  @NonNull
  public final TextView tvSeeAll4;

  @NonNull
  public final TextView tvStartLearn;

  /**
   * Parameter order must match the argument order in bind exactly. Several parameters share a
   * type, such as the four LinearLayouts and nine TextViews, so swapping two of the same type
   * would still compile and bind the wrong views.
   */
  private FragmentHomeContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner homeBanner, @NonNull RecyclerView juniorHighSchoolCourseList,
      @NonNull RecyclerView juniorHighSchoolCourseSpecialList, @NonNull LinearLayout llHighCourse,
      @NonNull LinearLayout llHighTopic, @NonNull LinearLayout llMiddleCourse,
      @NonNull LinearLayout llMiddleTopic, @NonNull RecyclerView rvHighCourse,
      @NonNull RecyclerView rvHighTopic, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHighCourse, @NonNull TextView tvHighTopic, @NonNull TextView tvMiddleCourse,
      @NonNull TextView tvMiddleTopic, @NonNull TextView tvSeeAll1, @NonNull TextView tvSeeAll2,
      @NonNull TextView tvSeeAll3, @NonNull TextView tvSeeAll4, @NonNull TextView tvStartLearn) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.juniorHighSchoolCourseList = juniorHighSchoolCourseList;
    this.juniorHighSchoolCourseSpecialList = juniorHighSchoolCourseSpecialList;
    this.llHighCourse = llHighCourse;
    this.llHighTopic = llHighTopic;
    this.llMiddleCourse = llMiddleCourse;
    this.llMiddleTopic = llMiddleTopic;
    this.rvHighCourse = rvHighCourse;
    this.rvHighTopic = rvHighTopic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHighCourse = tvHighCourse;
    this.tvHighTopic = tvHighTopic;
    this.tvMiddleCourse = tvMiddleCourse;
    this.tvMiddleTopic = tvMiddleTopic;
    this.tvSeeAll1 = tvSeeAll1;
    this.tvSeeAll2 = tvSeeAll2;
    this.tvSeeAll3 = tvSeeAll3;
    this.tvSeeAll4 = tvSeeAll4;
    this.tvStartLearn = tvStartLearn;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overload, the root is inflated unattached, with parent only supplying layout
   * parameters. An attachToParent of true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree contains the eighteen IDs, because findViewById searches
   * descendants, but the root must be a SwipeRefreshLayout for the casts to succeed.
   */
  @NonNull
  public static FragmentHomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeBanner;
      // findViewById is generic, so if the view with this ID exists but is not a Banner, the
      // assignment throws ClassCastException instead of yielding null.
      Banner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.juniorHighSchoolCourseList;
      RecyclerView juniorHighSchoolCourseList = rootView.findViewById(id);
      if (juniorHighSchoolCourseList == null) {
        break missingId;
      }

      id = R.id.juniorHighSchoolCourseSpecialList;
      RecyclerView juniorHighSchoolCourseSpecialList = rootView.findViewById(id);
      if (juniorHighSchoolCourseSpecialList == null) {
        break missingId;
      }

      id = R.id.ll_high_course;
      LinearLayout llHighCourse = rootView.findViewById(id);
      if (llHighCourse == null) {
        break missingId;
      }

      id = R.id.ll_high_topic;
      LinearLayout llHighTopic = rootView.findViewById(id);
      if (llHighTopic == null) {
        break missingId;
      }

      id = R.id.ll_middle_course;
      LinearLayout llMiddleCourse = rootView.findViewById(id);
      if (llMiddleCourse == null) {
        break missingId;
      }

      id = R.id.ll_middle_topic;
      LinearLayout llMiddleTopic = rootView.findViewById(id);
      if (llMiddleTopic == null) {
        break missingId;
      }

      id = R.id.rv_high_course;
      RecyclerView rvHighCourse = rootView.findViewById(id);
      if (rvHighCourse == null) {
        break missingId;
      }

      id = R.id.rv_high_topic;
      RecyclerView rvHighTopic = rootView.findViewById(id);
      if (rvHighTopic == null) {
        break missingId;
      }

      // This cast sits among the lookups but cannot raise the missing-view error. If any earlier
      // lookup breaks out, this line is never reached, and a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_high_course;
      TextView tvHighCourse = rootView.findViewById(id);
      if (tvHighCourse == null) {
        break missingId;
      }

      id = R.id.tv_high_topic;
      TextView tvHighTopic = rootView.findViewById(id);
      if (tvHighTopic == null) {
        break missingId;
      }

      id = R.id.tv_middle_course;
      TextView tvMiddleCourse = rootView.findViewById(id);
      if (tvMiddleCourse == null) {
        break missingId;
      }

      id = R.id.tv_middle_topic;
      TextView tvMiddleTopic = rootView.findViewById(id);
      if (tvMiddleTopic == null) {
        break missingId;
      }

      // The four see-all labels are checked in numeric order. If tv_see_all2 and tv_see_all3 are
      // both absent, only tv_see_all2 is named in the exception.
      id = R.id.tv_see_all1;
      TextView tvSeeAll1 = rootView.findViewById(id);
      if (tvSeeAll1 == null) {
        break missingId;
      }

      id = R.id.tv_see_all2;
      TextView tvSeeAll2 = rootView.findViewById(id);
      if (tvSeeAll2 == null) {
        break missingId;
      }

      id = R.id.tv_see_all3;
      TextView tvSeeAll3 = rootView.findViewById(id);
      if (tvSeeAll3 == null) {
        break missingId;
      }

      id = R.id.tv_see_all4;
      TextView tvSeeAll4 = rootView.findViewById(id);
      if (tvSeeAll4 == null) {
        break missingId;
      }

      id = R.id.tv_start_learn;
      TextView tvStartLearn = rootView.findViewById(id);
      if (tvStartLearn == null) {
        break missingId;
      }

      return new FragmentHomeContentBinding((SwipeRefreshLayout) rootView, homeBanner,
          juniorHighSchoolCourseList, juniorHighSchoolCourseSpecialList, llHighCourse, llHighTopic,
          llMiddleCourse, llMiddleTopic, rvHighCourse, rvHighTopic, swipeRefreshLayout,
          tvHighCourse, tvHighTopic, tvMiddleCourse, tvMiddleTopic, tvSeeAll1, tvSeeAll2, tvSeeAll3,
          tvSeeAll4, tvStartLearn);
    }
    // id still holds the last ID tried, which is the failing one. For example, a layout lacking
    // only tv_start_learn passes the seventeen earlier checks and reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
