/*
 * Holds the views of fragment_all_up_course under a CoordinatorLayout root: a header, a
 * swipe-refresh container with the course list, a browse text, and fallback layouts for no items
 * and no network. inflate turns the layout into views, and bind looks up nine children by id in a
 * fixed order. The holder is built only once all nine are found. The references are final and set
 * once, so each holder stays tied to the tree it was bound to.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentAllUpCourseBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot needs no cast where it is called.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView browseCourse;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView noCorseImage;

  /**
   * Found under no_item_layout; the all-course binding uses no_course_layout for its matching
   * view.
   */
  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  private FragmentAllUpCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView browseCourse, @NonNull RecyclerView courseList,
      @NonNull SwipeRefreshLayout courseSwipeRefresh, @NonNull TextView header,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noItemLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.header = header;
    this.noCorseImage = noCorseImage;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllUpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllUpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The layout is attached by addView below, so
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_all_up_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllUpCourseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the remaining lookups, so only the first missing view is reported even if
    // others are also absent.
    missingId: {
      id = R.id.browse_course;
      TextView browseCourse = ViewBindings.findChildViewById(rootView, id);
      if (browseCourse == null) {
        break missingId;
      }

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

      // The check order only affects which missing id is reported. With header and tap_to_retry
      // both absent, the message names header.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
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

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // The root cast is unchecked and runs after all lookups, so a root that is not a
      // CoordinatorLayout gives ClassCastException.
      return new FragmentAllUpCourseBinding((CoordinatorLayout) rootView, browseCourse, courseList,
          courseSwipeRefresh, header, noCorseImage, noItemLayout, noNetworkLayout, tapToRetry,
          ypuHaveNoPurchase);
    }
    // This runs only when a view is missing. The resource name replaces the integer id in the
    // message, so the layout entry at fault can be found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
