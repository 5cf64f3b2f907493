/*
 * Binds the fragment_live_classes_all_classes layout, whose root is a CoordinatorLayout, to a
 * RecyclerView field and a SwipeRefreshLayout field. inflate creates the views and passes the root
 * to bind. bind looks up both ids and builds the instance, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class FragmentLiveClassesAllClassesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFragmentAllClasses;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLiveAllClasses;

  private FragmentLiveClassesAllClassesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFragmentAllClasses,
      @NonNull SwipeRefreshLayout swipeRefreshLiveAllClasses) {
    this.rootView = rootView;
    this.recyclerViewFragmentAllClasses = recyclerViewFragmentAllClasses;
    this.swipeRefreshLiveAllClasses = swipeRefreshLiveAllClasses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesAllClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesAllClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach step; a null parent
    // combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_live_classes_all_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesAllClassesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The recycler is looked up before the swipe-refresh layout, so if both are absent the error
    // names recycler_view_fragment_all_classes.
    missingId: {
      id = R.id.recycler_view_fragment_all_classes;
      RecyclerView recyclerViewFragmentAllClasses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentAllClasses == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_live_all_classes;
      SwipeRefreshLayout swipeRefreshLiveAllClasses = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLiveAllClasses == null) {
        break missingId;
      }

      // Both views were found under the root; the root itself must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new FragmentLiveClassesAllClassesBinding((CoordinatorLayout) rootView,
          recyclerViewFragmentAllClasses, swipeRefreshLiveAllClasses);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
