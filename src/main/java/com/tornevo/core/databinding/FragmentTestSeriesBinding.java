/*
 * Binds the fragment_test_series layout: a LinearLayout root holding six required children, namely
 * two TextViews, two LinearLayouts, a RecyclerView and a SwipeRefreshLayout. Both inflate
 * overloads route to bind, which checks each ID in a fixed order and throws a NullPointerException
 * naming the first one absent. Because the constructor is private and called only after all six
 * lookups succeed, every public field of a returned binding refers to a view from the same
 * inflated tree.
 */
package com.tornevo.core.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseTestSeries;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noTestSeriesLayout;

  @NonNull
  public final TextView noTestSeriesMessage;

  @NonNull
  public final RecyclerView testSeriesList;

  /**
   * Found by its own ID from the root, like testSeriesList; the binding records no parent-child
   * link between the two.
   */
  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  /**
   * Parameter order must match the call in bind; noNetworkLayout and noTestSeriesLayout share a
   * type, so swapping them would compile but bind each to the other's view.
   */
  private FragmentTestSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseTestSeries, @NonNull LinearLayout noNetworkLayout,
      @NonNull LinearLayout noTestSeriesLayout, @NonNull TextView noTestSeriesMessage,
      @NonNull RecyclerView testSeriesList,
      @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.browseTestSeries = browseTestSeries;
    this.noNetworkLayout = noNetworkLayout;
    this.noTestSeriesLayout = noTestSeriesLayout;
    this.noTestSeriesMessage = noTestSeriesMessage;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only supplies layout params; attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it on the view that was not found.
      id = R.id.browse_test_series;
      TextView browseTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (browseTestSeries == null) {
        break missingId;
      }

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

      id = R.id.no_test_series_message;
      TextView noTestSeriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTestSeriesMessage == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesList == null) {
        break missingId;
      }

      id = R.id.test_series_swipe_refresh;
      // findChildViewById searches below rootView, so a view nested deeper, for instance inside
      // another child layout, is still found from the root.
      SwipeRefreshLayout testSeriesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesSwipeRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentTestSeriesBinding((LinearLayout) rootView, browseTestSeries,
          noNetworkLayout, noTestSeriesLayout, noTestSeriesMessage, testSeriesList,
          testSeriesSwipeRefresh);
    }
    // Resolves the failed ID to its full resource name, so a missing test_series_list gives a
    // message ending in id/test_series_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
