/*
 * Binds the fragment_recent_classes layout: a refreshable list, an empty-state block with an
 * image, and an included no-network section exposed as its own NoNetworkLayoutBinding. inflate
 * builds the tree from the layout and calls bind. bind checks five ids in a fixed order and throws
 * NullPointerException naming the first one not found, so every field of a returned object refers
 * to a found view. Callers use the final fields and attach getRoot to the screen.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentRecentClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRecentClassesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetwork = noNetwork;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout's root; parent only lends layout params,
    // and attaching, which needs a non-null parent, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_recent_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentClassesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break leaves id pointing at the failed view; if
    // recycler is missing, no_data_layout, no_live_course_image and no_network are found first and
    // id equals R.id.recycler when the error is raised.
    missingId: {
      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked at this step.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Wraps the included root in NoNetworkLayoutBinding so its children are reached through that
      // typed binding, not through fields of this class.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the views have different types, so
      // a swap fails to compile.
      return new FragmentRecentClassesBinding((LinearLayout) rootView, noDataLayout,
          noLiveCourseImage, binding_noNetwork, recycler, swipeRefresh);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
