/*
 * Binds the views of fragment_my_test_series to typed final fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * hands them to the private constructor. The root must be a ConstraintLayout and also serves as
 * coordinatorLayout, so that field and getRoot() return the same view. If any child is absent,
 * bind throws a NullPointerException naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMyTestSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseTestSeries;

  /**
   * Set from the root itself in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noTestSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  private FragmentMyTestSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseTestSeries, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout noTestSeriesLayout,
      @NonNull RecyclerView testSeriesList, @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.browseTestSeries = browseTestSeries;
    this.coordinatorLayout = coordinatorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.noTestSeriesLayout = noTestSeriesLayout;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true it is added
    // afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTestSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view.
    // For example, with browse_test_series and no_network_layout found but no_test_series_layout
    // absent, the message names no_test_series_layout.
    missingId: {
      id = R.id.browse_test_series;
      TextView browseTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (browseTestSeries == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is of another type.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.no_test_series_layout;
      LinearLayout noTestSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTestSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesList == null) {
        break missingId;
      }

      id = R.id.test_series_swipe_refresh;
      SwipeRefreshLayout testSeriesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentMyTestSeriesBinding((ConstraintLayout) rootView, browseTestSeries,
          coordinatorLayout, noNetworkLayout, noTestSeriesLayout, testSeriesList,
          testSeriesSwipeRefresh);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
