/*
 * Gives the fragment_all_course screen typed access to its views: a title, a course list inside a
 * swipe-refresh container, a browse text, a retry text, and two fallback layouts for no courses
 * and no network. inflate creates the tree, which has a LinearLayout root, and bind finds nine
 * children by id one after another. The holder is returned only when all nine exist. It only
 * stores references and changes no visibility or content.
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

import com.tornevo.core.R;

public final class FragmentAllCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseCourse;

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
  public final TextView tapToRetry;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  private FragmentAllCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView browseCourse,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry, @NonNull TextView title,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
    this.title = title;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. Attaching is the separate addView step, which fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id for the error below.
    // When several views are absent, the check order decides which one is reported.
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

      id = R.id.tap_to_retry;
      TextView tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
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

      // The cast comes last, after every child is found. A root other than LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentAllCourseBinding((LinearLayout) rootView, browseCourse, courseList,
          courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout, tapToRetry, title,
          ypuHaveNoPurchase);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing
    // tap_to_retry view, for example, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
