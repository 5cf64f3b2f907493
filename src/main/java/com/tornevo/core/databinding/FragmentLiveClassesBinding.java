/*
 * Exposes the views of the fragment_live_classes layout as typed final fields, so callers can
 * reach them without looking them up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds seven descendant views by ID and, when all are present, passes them
 * with the root to the private constructor. If any is absent, binding stops with a
 * NullPointerException that names its ID, so an instance always holds a complete set of views from
 * one inflated tree.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout liveClassLayout;

  @NonNull
  public final RecyclerView liveClassList;

  @NonNull
  public final SwipeRefreshLayout liveClassSwipeRefresh;

  @NonNull
  public final TabLayout liveClassTab;

  @NonNull
  public final RelativeLayout noLiveClassLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  private FragmentLiveClassesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout liveClassLayout, @NonNull RecyclerView liveClassList,
      @NonNull SwipeRefreshLayout liveClassSwipeRefresh, @NonNull TabLayout liveClassTab,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull LinearLayout noNetworkLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveClassLayout = liveClassLayout;
    this.liveClassList = liveClassList;
    this.liveClassSwipeRefresh = liveClassSwipeRefresh;
    this.liveClassTab = liveClassTab;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching is done below, so bind always receives the layout's own root.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out with that ID. Only the
    // first missing view is reported: if live_class_list and live_class_tab are both absent, the
    // break happens at live_class_list and the tab is never searched.
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.live_class_layout;
      LinearLayout liveClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveClassLayout == null) {
        break missingId;
      }

      id = R.id.live_class_list;
      RecyclerView liveClassList = ViewBindings.findChildViewById(rootView, id);
      if (liveClassList == null) {
        break missingId;
      }

      id = R.id.live_class_swipe_refresh;
      SwipeRefreshLayout liveClassSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveClassSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.live_class_tab;
      TabLayout liveClassTab = ViewBindings.findChildViewById(rootView, id);
      if (liveClassTab == null) {
        break missingId;
      }

      id = R.id.no_live_class_layout;
      RelativeLayout noLiveClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLiveClassLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      return new FragmentLiveClassesBinding((LinearLayout) rootView, layout, liveClassLayout,
          liveClassList, liveClassSwipeRefresh, liveClassTab, noLiveClassLayout, noLiveCourseImage,
          noNetworkLayout);
    }
    // getResourceName returns the name in package:type/entry form, so a missing no_network_layout
    // gives a message ending in id/no_network_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
