/*
 * Binds the fragment_live_upcoming_course layout, rooted at a NestedScrollView, to two heading
 * TextViews, two RecyclerViews and a group of views for the empty state. inflate builds the tree
 * and passes its root to bind. bind looks up all seven descendants by ID, in the order the fields
 * are declared, and fails with a NullPointerException naming the first ID it cannot find. Every
 * field is final and set once in the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentLiveUpcomingCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView liveHeading;

  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final TextView upcomingHeading;

  @NonNull
  public final RecyclerView upcomingRecycler;

  private FragmentLiveUpcomingCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView liveHeading, @NonNull RecyclerView liveRecycler,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
      @NonNull TextView upcomingHeading, @NonNull RecyclerView upcomingRecycler) {
    this.rootView = rootView;
    this.liveHeading = liveHeading;
    this.liveRecycler = liveRecycler;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.upcomingHeading = upcomingHeading;
    this.upcomingRecycler = upcomingRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. addView attaches
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_upcoming_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break always leaves the ID of the view that was not
    // found. With no_item and upcoming_heading both absent, no_item is reported and the search
    // stops there.
    missingId: {
      id = R.id.live_heading;
      TextView liveHeading = ViewBindings.findChildViewById(rootView, id);
      if (liveHeading == null) {
        break missingId;
      }

      // These IDs mix camelCase and snake_case. Each must match the android:id in the layout
      // exactly, or this lookup returns null and binding fails.
      id = R.id.liveRecycler;
      RecyclerView liveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRecycler == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_heading;
      TextView upcomingHeading = ViewBindings.findChildViewById(rootView, id);
      if (upcomingHeading == null) {
        break missingId;
      }

      id = R.id.upcomingRecycler;
      RecyclerView upcomingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentLiveUpcomingCourseBinding((NestedScrollView) rootView, liveHeading,
          liveRecycler, noCorseImage, noItem, noItemLayout, upcomingHeading, upcomingRecycler);
    }
    // getResourceName converts the stored ID into a readable name such as
    // package:id/upcomingRecycler for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
