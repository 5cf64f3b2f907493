/*
 * Binds the fragment_category_course layout, whose CoordinatorLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and a TextView. inflate always inflates detached, optionally
 * adds the root to parent itself, then calls bind. bind resolves the four children in order and
 * constructs the binding only after all four succeed, so every public field is non-null in any
 * instance that exists.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentCategoryCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  /**
   * Private; bind is the sole caller and supplies the arguments positionally, so their order must
   * match this list.
   */
  private FragmentCategoryCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout_ attributes on the root element are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_course, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_swipe_refresh;
      // findChildViewById returns null only when no view under rootView has this id; a view of
      // another class with the id throws ClassCastException at this assignment.
      SwipeRefreshLayout courseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (courseSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      return new FragmentCategoryCourseBinding((CoordinatorLayout) rootView, courseList,
          courseSwipeRefresh, noNetworkLayout, tapToRetry);
    }
    // Reached only after a break, so id is the first lookup that failed; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
