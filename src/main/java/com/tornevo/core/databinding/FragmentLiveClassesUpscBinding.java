/*
 * Binds the fragment_live_classes_upsc layout, whose root must be a CoordinatorLayout, to a
 * RecyclerView field and a SwipeRefreshLayout field. The inflate overloads build the tree and pass
 * its root to bind. bind looks up both views by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentLiveClassesUpscBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFragmentUpsc;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLiveUpsc;

  private FragmentLiveClassesUpscBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFragmentUpsc,
      @NonNull SwipeRefreshLayout swipeRefreshLiveUpsc) {
    this.rootView = rootView;
    this.recyclerViewFragmentUpsc = recyclerViewFragmentUpsc;
    this.swipeRefreshLiveUpsc = swipeRefreshLiveUpsc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesUpscBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesUpscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The addView call below attaches the view when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_classes_upsc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesUpscBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The recycler is checked before the refresh layout, so when both are missing the message
    // names recycler_view_fragment_upsc.
    missingId: {
      id = R.id.recycler_view_fragment_upsc;
      RecyclerView recyclerViewFragmentUpsc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentUpsc == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_live_upsc;
      SwipeRefreshLayout swipeRefreshLiveUpsc = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLiveUpsc == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any other root type. Only descendants of the root
      // are searched by ID, never the root itself.
      return new FragmentLiveClassesUpscBinding((CoordinatorLayout) rootView,
          recyclerViewFragmentUpsc, swipeRefreshLiveUpsc);
    }
    // The ID left in id is turned into its resource name, such as
    // package:id/swipe_refresh_live_upsc, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
