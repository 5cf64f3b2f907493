/*
 * Binds the fragment_course_free_paid layout, exposing its ConstraintLayout root and nine fields,
 * eight of them children found by id. inflate builds the tree and passes it to bind, which checks
 * each id in turn and builds the binding only when all are present. The field coordinatorLayout is
 * not looked up at all; it is the root itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentCourseFreePaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseCourse;

  /**
   * Holds the same ConstraintLayout as rootView. Code that uses it as a separate child in fact
   * acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noCourseLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  private FragmentCourseFreePaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseCourse, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView title,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.coordinatorLayout = coordinatorLayout;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFreePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFreePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout params and addView below is the
    // one attach. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_course_free_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFreePaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.browse_course;
      TextView browseCourse = ViewBindings.findChildViewById(rootView, id);
      if (browseCourse == null) {
        break missingId;
      }

      // This cast runs after only browse_course is checked. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, before any later missing id can be reported. If
      // browse_course is also missing, the NullPointerException for it comes first.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_swipe_refresh;
      SwipeRefreshLayout courseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (courseSwipeRefresh == null) {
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

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // rootView is cast again here and passed along with coordinatorLayout, so the constructor
      // receives the root twice: once as rootView and once as coordinatorLayout.
      return new FragmentCourseFreePaidBinding((ConstraintLayout) rootView, browseCourse,
          coordinatorLayout, courseList, courseSwipeRefresh, noCorseImage, noCourseLayout,
          noNetworkLayout, title, ypuHaveNoPurchase);
    }
    // If course_list is absent, for example, id is R.id.course_list when the block exits, so the
    // message names it, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
