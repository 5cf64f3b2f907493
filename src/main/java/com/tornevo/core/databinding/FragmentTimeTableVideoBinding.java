/*
 * Binds the fragment_time_table_video layout: a LinearLayout root with a RelativeLayout, an
 * ImageView, a RecyclerView, a SwipeRefreshLayout and an included no_network section. bind finds
 * each child by id in order. It keeps the no_network child only as a NoNetworkLayoutBinding built
 * from it, not as a plain view field. An instance exists only when all five lookups succeed.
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

public final class FragmentTimeTableVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noLiveClassLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  /**
   * Holds the object returned by NoNetworkLayoutBinding.bind for the no_network child. The found
   * view itself is not stored in any field of this class.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView timetableList;

  @NonNull
  public final SwipeRefreshLayout timetableSwipeRefresh;

  private FragmentTimeTableVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView timetableList,
      @NonNull SwipeRefreshLayout timetableSwipeRefresh) {
    this.rootView = rootView;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetwork = noNetwork;
    this.timetableList = timetableList;
    this.timetableSwipeRefresh = timetableSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeTableVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTableVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching instead of inflate, so bind receives the inflated LinearLayout.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_time_table_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTableVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.no_network;
      // Typed as a plain View because only the nested binding is kept. NoNetworkLayoutBinding.bind
      // runs on it before the later lookups, so it runs even when timetable_list or
      // timetable_swipe_refresh turns out to be absent.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.timetable_list;
      RecyclerView timetableList = ViewBindings.findChildViewById(rootView, id);
      if (timetableList == null) {
        break missingId;
      }

      id = R.id.timetable_swipe_refresh;
      SwipeRefreshLayout timetableSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (timetableSwipeRefresh == null) {
        break missingId;
      }

      // This is reached only when all five children were found. The root cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentTimeTableVideoBinding((LinearLayout) rootView, noLiveClassLayout,
          noLiveCourseImage, binding_noNetwork, timetableList, timetableSwipeRefresh);
    }
    // id names the first lookup that found nothing, in the order no_live_class_layout,
    // no_live_course_image, no_network, timetable_list, timetable_swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
