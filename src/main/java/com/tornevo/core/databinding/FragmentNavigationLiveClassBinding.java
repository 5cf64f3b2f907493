/*
 * Binds the views of fragment_navigation_live_class to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind casts the root to LinearLayout, looks up the
 * seven required children by id and gives everything to the private constructor. The root is
 * stored twice, as rootView and as layout, so getRoot() and layout are the same view. A missing
 * child makes bind throw a NullPointerException naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentNavigationLiveClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout liveClassLayout;

  @NonNull
  public final RecyclerView liveClassList;

  @NonNull
  public final SwipeRefreshLayout liveClassSwipeRefresh;

  /**
   * Typed as RelativeLayout, unlike the other container fields, so the view with id
   * no_live_class_layout must be one; the generic result of findChildViewById is cast on
   * assignment.
   */
  @NonNull
  public final RelativeLayout noLiveClassLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  private FragmentNavigationLiveClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout liveClassLayout,
      @NonNull RecyclerView liveClassList, @NonNull SwipeRefreshLayout liveClassSwipeRefresh,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveClassLayout = liveClassLayout;
    this.liveClassList = liveClassList;
    this.liveClassSwipeRefresh = liveClassSwipeRefresh;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentNavigationLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationLiveClassBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first child that was not
    // found. The order below decides which id is reported when several are missing: with both
    // live_class_list and title absent, the message names live_class_list.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNavigationLiveClassBinding((LinearLayout) rootView, layout,
          liveClassLayout, liveClassList, liveClassSwipeRefresh, noLiveClassLayout,
          noLiveCourseImage, noNetworkLayout, title);
    }
    // Reached only by a break; the resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
