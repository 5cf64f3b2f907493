/*
 * Binds a LinearLayout root holding two RecyclerViews, a SwipeRefreshLayout and three TextViews to
 * typed fields. Both inflate overloads inflate the layout detached and hand the root to bind. bind
 * resolves all six IDs or throws with the name of the first one missing. The fields are final and
 * never change after construction.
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

public final class RecordedUpcomingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  /**
   * bind only checks that this view exists below the root; it does not check which of the other
   * views sit inside it.
   */
  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final RecyclerView recordedRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView upcomingRecycler;

  /**
   * Private; only bind builds instances, after each of the six views has been found.
   */
  private RecordedUpcomingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
      @NonNull SwipeRefreshLayout ebookRefresh, @NonNull RecyclerView recordedRecycler,
      @NonNull TextView title, @NonNull RecyclerView upcomingRecycler) {
    this.rootView = rootView;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.recordedRecycler = recordedRecycler;
    this.title = title;
    this.upcomingRecycler = upcomingRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, never the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.recorded_upcoming_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so a break leaves it on the failed ID. If both
    // recordedRecycler and upcomingRecycler are absent, recordedRecycler is reported because it
    // comes first alphabetically.
    missingId: {
      id = R.id.ebookNoData;
      TextView ebookNoData = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.recordedRecycler;
      RecyclerView recordedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordedRecycler == null) {
        break missingId;
      }

      // R.id.title is also looked up by the quick link item binding. The search is limited to
      // rootView's descendants, so the ID resolves within this tree only.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upcomingRecycler;
      RecyclerView upcomingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecycler == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Three are TextViews and two are
      // RecyclerViews, so a swap would still compile.
      return new RecordedUpcomingLayoutBinding((LinearLayout) rootView, ebookNoData, ebookNoInternet,
          ebookRefresh, recordedRecycler, title, upcomingRecycler);
    }
    // Produces the resource name of the failed ID for the exception message, such as a name ending
    // in id/ebookRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
