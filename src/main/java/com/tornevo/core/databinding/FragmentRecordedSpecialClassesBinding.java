/*
 * Binds the fragment_recorded_special_classes layout: a heading, two titled lists, an empty-state
 * block with image and text, and a no-network block. inflate builds the tree from the layout and
 * hands the root to bind. bind finds nine views in a fixed order and throws, naming the first
 * missing id, so a binding is only returned when every view was found. The two RecyclerView fields
 * are separate views bound from distinct ids, and getRoot returns the top LinearLayout for the
 * caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentRecordedSpecialClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView liveAndUpcomingTitle;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView recordedTitle;

  /**
   * Bound from R.id.specialClassRecordRecycler, distinct from specialClassRecycler; swapping the
   * two ids in bind would still compile and run but point each field at the other list.
   */
  @NonNull
  public final RecyclerView specialClassRecordRecycler;

  @NonNull
  public final RecyclerView specialClassRecycler;

  private FragmentRecordedSpecialClassesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull TextView liveAndUpcomingTitle,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView recordedTitle, @NonNull RecyclerView specialClassRecordRecycler,
      @NonNull RecyclerView specialClassRecycler) {
    this.rootView = rootView;
    this.heading = heading;
    this.liveAndUpcomingTitle = liveAndUpcomingTitle;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.recordedTitle = recordedTitle;
    this.specialClassRecordRecycler = specialClassRecordRecycler;
    this.specialClassRecycler = specialClassRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedSpecialClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedSpecialClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here the returned view is the layout root; the parent, if any, only
    // provides layout params, and adding to it below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recorded_special_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedSpecialClassesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup so that a break carries the failed id out; if
    // recordedTitle is missing, the six lookups before it succeed and the error names
    // recordedTitle.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case spellings, while every field name is camelCase, so a
      // field name does not show how its id is written.
      id = R.id.liveAndUpcomingTitle;
      TextView liveAndUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveAndUpcomingTitle == null) {
        break missingId;
      }

      // R.id.no_corse_image and several other ids here are also used by
      // FragmentSpecialClassesBinding; the search stays under this rootView, so the two layouts do
      // not clash.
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

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.recordedTitle;
      TextView recordedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordedTitle == null) {
        break missingId;
      }

      id = R.id.specialClassRecordRecycler;
      RecyclerView specialClassRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialClassRecordRecycler == null) {
        break missingId;
      }

      id = R.id.specialClassRecycler;
      RecyclerView specialClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialClassRecycler == null) {
        break missingId;
      }

      // Two TextView pairs and two RecyclerViews sit next to each other in this argument list, so
      // a swapped pair still compiles; keep the order in step with the constructor.
      return new FragmentRecordedSpecialClassesBinding((LinearLayout) rootView, heading,
          liveAndUpcomingTitle, noCorseImage, noItem, noItemLayout, noNetworkLayout, recordedTitle,
          specialClassRecordRecycler, specialClassRecycler);
    }
    // getResourceName makes the message show the id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
