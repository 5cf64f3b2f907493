/*
 * Gives typed access to fragment_teacher_course: a LinearLayout root and twelve id-bearing views,
 * including a course RecyclerView, a SwipeRefreshLayout, a TabLayout with a ViewPager, no-data and
 * no-internet texts, and four LinearLayout sections. Callers get an instance through inflate or
 * bind, and inflate ends in bind. bind looks up the twelve ids in a fixed order, builds the
 * instance only after every one is found, and otherwise throws naming the first id it missed.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeacherCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  /**
   * mainLayout, noCourseLayout, noNetworkLayout and teacherLayout share the type LinearLayout, so
   * only their ids keep them apart.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noCourseLayout;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final ViewPager subcategoryViewpager;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TabLayout testSeriesTabs;

  /**
   * Thirteen positional arguments, five of them LinearLayouts, including the root. A reordering at
   * the call in bind would still compile but would store views under the wrong fields.
   */
  private FragmentTeacherCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseList, @NonNull TextView ebookNoData,
      @NonNull TextView ebookNoInternet, @NonNull LinearLayout mainLayout,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull TextView noItem, @NonNull LinearLayout noNetworkLayout,
      @NonNull ViewPager subcategoryViewpager, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayout teacherLayout, @NonNull TabLayout testSeriesTabs) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.mainLayout = mainLayout;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noItem = noItem;
    this.noNetworkLayout = noNetworkLayout;
    this.subcategoryViewpager = subcategoryViewpager;
    this.swipeLayout = swipeLayout;
    this.teacherLayout = teacherLayout;
    this.testSeriesTabs = testSeriesTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. The addView below attaches
    // instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the throw, with id holding that check's id. The
    // checks run in the order listed, so with several views missing only the first one is
    // reported, e.g. course_list ahead of test_series_tabs.
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Assigned as LinearLayout; a view with this id of another class throws ClassCastException
      // rather than counting as missing.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_course_layout;
      LinearLayout noCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_viewpager;
      ViewPager subcategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryViewpager == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // swipe_layout must resolve to a SwipeRefreshLayout, or the assignment throws
      // ClassCastException.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      TabLayout testSeriesTabs = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above would have broken out first.
      // The root cast fails if the layout's root is not a LinearLayout.
      return new FragmentTeacherCourseBinding((LinearLayout) rootView, courseList, ebookNoData,
          ebookNoInternet, mainLayout, noCorseImage, noCourseLayout, noItem, noNetworkLayout,
          subcategoryViewpager, swipeLayout, teacherLayout, testSeriesTabs);
    }
    // Converts the failing int id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
