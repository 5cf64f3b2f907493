/*
 * Binds the pinned_recycler_layout, which consists only of a RecyclerView, so the root and the
 * pinnedRecycler field are one and the same view; inflate hands the new root to bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class PinnedRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView pinnedRecycler;

  private PinnedRecyclerLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pinnedRecycler) {
    this.rootView = rootView;
    this.pinnedRecycler = pinnedRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinned_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts below, since casting null succeeds,
    // and yield a binding whose @NonNull fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens because the root itself is the recycler. A root of any other type
    // throws ClassCastException.
    RecyclerView pinnedRecycler = (RecyclerView) rootView;

    return new PinnedRecyclerLayoutBinding((RecyclerView) rootView, pinnedRecycler);
  }
}
