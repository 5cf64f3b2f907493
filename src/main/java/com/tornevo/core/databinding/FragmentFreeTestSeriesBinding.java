/*
 * Binds the fragment_free_test_series layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up three required children beneath the LinearLayout root and
 * stores them, with the root, in a new instance. bind can also be called directly on a view that
 * was inflated elsewhere. If a child is missing, bind fails with a NullPointerException, so a
 * returned binding holds all four views non-null.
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

public final class FragmentFreeTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  private FragmentFreeTestSeriesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFreeTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done separately below, so bind receives the layout's own root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTestSeriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this block skips the return and falls through to the throw, where id still
    // holds the failed lookup. Lookups run in order, so when several children are missing only the
    // first one is reported.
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

      return new FragmentFreeTestSeriesBinding((LinearLayout) rootView, noNetworkLayout,
          testSeriesList, testSeriesSwipeRefresh);
    }
    // getResourceName turns the int id into its full package:type/entry name. A missing
    // test_series_list, for example, gives a message ending in id/test_series_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
