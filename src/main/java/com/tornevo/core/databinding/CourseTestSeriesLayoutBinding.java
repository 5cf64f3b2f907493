/*
 * Binds a layout whose RelativeLayout root contains a no-network panel, a SwipeRefreshLayout and a
 * RecyclerView for test series. The inflate overloads load the layout and forward its root to
 * bind. bind resolves the three children by id, in the order panel, refresh layout, list. It
 * returns a binding only when all three are present, and otherwise throws an exception naming the
 * first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseTestSeriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testSeriesRecycler;

  private CourseTestSeriesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView testSeriesRecycler) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.swipeRefresh = swipeRefresh;
    this.testSeriesRecycler = testSeriesRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; attaching is done below on request, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.course_test_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTestSeriesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break exits with id set to the view that was not found. If swipe_refresh is absent,
    // test_series_recycler is never searched, and the error names swipe_refresh.
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_series_recycler;
      RecyclerView testSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesRecycler == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CourseTestSeriesLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          swipeRefresh, testSeriesRecycler);
    }
    // Resolves the id to its resource name so the exception message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
