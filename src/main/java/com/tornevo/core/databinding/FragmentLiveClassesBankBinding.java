/*
 * Binds the fragment_live_classes_bank layout, a CoordinatorLayout root with a RecyclerView and a
 * SwipeRefreshLayout, to final fields. The static inflate overloads build the view tree and end in
 * bind. bind resolves both ids in order and either returns a complete instance or throws a
 * NullPointerException carrying the resource name of the absent id.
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

public final class FragmentLiveClassesBankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFragmentBank;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLiveBank;

  private FragmentLiveClassesBankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFragmentBank,
      @NonNull SwipeRefreshLayout swipeRefreshLiveBank) {
    this.rootView = rootView;
    this.recyclerViewFragmentBank = recyclerViewFragmentBank;
    this.swipeRefreshLiveBank = swipeRefreshLiveBank;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. When attachToParent is true the
    // root is added by addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_live_classes_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesBankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the constructor, and id then holds the lookup that failed. For example,
    // it is swipe_refresh_live_bank when the recycler was found but the refresh layout was not.
    missingId: {
      id = R.id.recycler_view_fragment_bank;
      RecyclerView recyclerViewFragmentBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentBank == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_live_bank;
      SwipeRefreshLayout swipeRefreshLiveBank = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLiveBank == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, or it throws ClassCastException.
      return new FragmentLiveClassesBankBinding((CoordinatorLayout) rootView,
          recyclerViewFragmentBank, swipeRefreshLiveBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
