/*
 * Binds LiveTestSeriesFragment's three view fields to views looked up by id in the given root
 * view, and nulls them again on unbind.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;

public class LiveTestSeriesFragment_ViewBinding implements Unbinder {
  private LiveTestSeriesFragment target;

  @UiThread
  public LiveTestSeriesFragment_ViewBinding(LiveTestSeriesFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the string names the
    // field in that failure.
    target.testSeriesList = Utils.findRequiredViewAsType(source, R.id.test_series_list, "field 'testSeriesList'", RecyclerView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.testSeriesSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.test_series_swipe_refresh, "field 'testSeriesSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTestSeriesFragment target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testSeriesList = null;
    target.noNetworkLayout = null;
    target.testSeriesSwipeRefresh = null;
  }
}
