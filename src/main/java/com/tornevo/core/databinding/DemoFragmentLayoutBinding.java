/*
 * Binds demo_fragment_layout: a RelativeLayout root holding a buy button, two message TextViews, a
 * RecyclerView, a SwipeRefreshLayout and a title. inflate builds the tree and passes it to bind,
 * which checks the six children in declaration order. bind returns a binding only when all of them
 * exist, and otherwise throws a NullPointerException naming the first missing id. Callers then
 * reach each view through the public final fields instead of looking them up again.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DemoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button floatingBuy;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  private DemoFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button floatingBuy,
      @NonNull TextView noDataText, @NonNull TextView noInternetText,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.floatingBuy = floatingBuy;
    this.noDataText = noDataText;
    this.noInternetText = noInternetText;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false prevents a double add, since attaching,
    // when asked for, is done explicitly just below.
    View root = inflater.inflate(R.layout.demo_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break from any step leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.floating_buy;
      Button floatingBuy = ViewBindings.findChildViewById(rootView, id);
      if (floatingBuy == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_internet_text;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // with this id of another type throws a ClassCastException instead of giving null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast still fails if the
      // layout root is not a RelativeLayout.
      return new DemoFragmentLayoutBinding((RelativeLayout) rootView, floatingBuy, noDataText,
          noInternetText, recycler, swipeRefresh, title);
    }
    // getResourceName maps the stored integer id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
