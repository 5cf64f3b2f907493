/*
 * Gives typed access to the views of the fragment_prev_paper layout. inflate creates the tree
 * detached, may add it to a parent, and passes it to bind. bind resolves two TextViews, a
 * RecyclerView and a SwipeRefreshLayout by id and stops at the first one absent. The root must be
 * a ConstraintLayout, since bind casts it before calling the private constructor.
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

public final class FragmentPrevPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prevNoData;

  @NonNull
  public final TextView prevNoInternet;

  @NonNull
  public final RecyclerView prevRcv;

  @NonNull
  public final SwipeRefreshLayout prevRefresh;

  private FragmentPrevPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prevNoData, @NonNull TextView prevNoInternet,
      @NonNull RecyclerView prevRcv, @NonNull SwipeRefreshLayout prevRefresh) {
    this.rootView = rootView;
    this.prevNoData = prevNoData;
    this.prevNoInternet = prevNoInternet;
    this.prevRcv = prevRcv;
    this.prevRefresh = prevRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrevPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrevPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prev_paper, parent, false);
    // addView runs only when requested, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrevPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves id on that view. So when
    // prevNoInternet is absent, the message names prevNoInternet even if later views are missing
    // too.
    missingId: {
      id = R.id.prevNoData;
      TextView prevNoData = ViewBindings.findChildViewById(rootView, id);
      if (prevNoData == null) {
        break missingId;
      }

      id = R.id.prevNoInternet;
      TextView prevNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (prevNoInternet == null) {
        break missingId;
      }

      id = R.id.prev_rcv;
      RecyclerView prevRcv = ViewBindings.findChildViewById(rootView, id);
      if (prevRcv == null) {
        break missingId;
      }

      id = R.id.prevRefresh;
      SwipeRefreshLayout prevRefresh = ViewBindings.findChildViewById(rootView, id);
      if (prevRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // four children were found.
      return new FragmentPrevPaperBinding((ConstraintLayout) rootView, prevNoData, prevNoInternet,
          prevRcv, prevRefresh);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
