/*
 * Binds the fragment_special_classes layout, whose root is a NestedScrollView, with a heading, one
 * list, an empty-state block and a no-network block. inflate builds the tree from the layout and
 * hands the root to bind. bind finds six views in order and throws, naming the first missing id,
 * so every field of a returned object refers to a found view. Several ids are shared with
 * FragmentRecordedSpecialClassesBinding; each lookup searches only under its own root.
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

public final class FragmentSpecialClassesBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, not a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView specialClassRecycler;

  private FragmentSpecialClassesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heading, @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull RecyclerView specialClassRecycler) {
    this.rootView = rootView;
    this.heading = heading;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.specialClassRecycler = specialClassRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attaching, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root; parent, if present, only provides layout params, and adding
    // to it below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is set before its search, so a break names the failed view; if no_network_layout is
    // missing, four lookups succeed and the error names no_network_layout.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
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

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.specialClassRecycler;
      RecyclerView specialClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialClassRecycler == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a NestedScrollView; changing that root type
      // breaks this line at runtime.
      return new FragmentSpecialClassesBinding((NestedScrollView) rootView, heading, noCorseImage,
          noItem, noItemLayout, noNetworkLayout, specialClassRecycler);
    }
    // getResourceName turns the failed id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
