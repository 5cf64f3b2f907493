/*
 * Binds the fragment_live_test_series layout, rooted at a LinearLayout, to a no-network container,
 * a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind resolves the
 * three views by ID in a fixed order and throws a NullPointerException naming the first one that
 * is missing, so a returned binding never holds a null field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentLiveTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  private FragmentLiveTestSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView testSeriesList,
      @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a container: the root keeps default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTestSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The no-network layout is searched first, then the list, then the refresh layout. With the
    // list and the refresh layout both missing, only test_series_list is reported.
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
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

      // A root of any other type makes this cast throw ClassCastException rather than the
      // NullPointerException used for missing children.
      return new FragmentLiveTestSeriesBinding((LinearLayout) rootView, noNetworkLayout,
          testSeriesList, testSeriesSwipeRefresh);
    }
    // The message carries the full resource name of the ID that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
