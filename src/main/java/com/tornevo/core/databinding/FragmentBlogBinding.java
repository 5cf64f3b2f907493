/*
 * Binds fragment_blog, a ConstraintLayout root holding a header, a RecyclerView in a swipe-refresh
 * container, and two texts for the no-data and no-internet cases. inflate creates the views and
 * passes them to bind. bind looks up five children by id and builds the holder only when all are
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyNoData;

  @NonNull
  public final TextView dailyNoInternet;

  @NonNull
  public final RecyclerView dailyRcv;

  @NonNull
  public final SwipeRefreshLayout dailyRefresh;

  @NonNull
  public final TextView header;

  private FragmentBlogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
      @NonNull TextView dailyNoInternet, @NonNull RecyclerView dailyRcv,
      @NonNull SwipeRefreshLayout dailyRefresh, @NonNull TextView header) {
    this.rootView = rootView;
    this.dailyNoData = dailyNoData;
    this.dailyNoInternet = dailyNoInternet;
    this.dailyRcv = dailyRcv;
    this.dailyRefresh = dailyRefresh;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form with no parent, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit it. Attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dailyNoData;
      TextView dailyNoData = ViewBindings.findChildViewById(rootView, id);
      if (dailyNoData == null) {
        break missingId;
      }

      id = R.id.dailyNoInternet;
      TextView dailyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (dailyNoInternet == null) {
        break missingId;
      }

      // The id here is daily_rcv while the field is dailyRcv; the other ids in this layout match
      // their field names.
      id = R.id.daily_rcv;
      RecyclerView dailyRcv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRcv == null) {
        break missingId;
      }

      id = R.id.dailyRefresh;
      SwipeRefreshLayout dailyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dailyRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast is unchecked and comes after all lookups, so a root other than
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentBlogBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
          dailyRcv, dailyRefresh, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
