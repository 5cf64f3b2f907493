/*
 * Binds feed_fragment_layout: a LinearLayout root holding a TextView, a LinearLayout and a
 * RecyclerView, each found by id. Both inflate overloads end in bind, which can also take an
 * already inflated root. bind checks the ids in a fixed order and returns a binding only when all
 * three views exist; the first missing one stops the search and is named in the thrown exception.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FeedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedNoItem;

  @NonNull
  public final LinearLayout feedNoItemLayout;

  @NonNull
  public final RecyclerView feedRecycler;

  private FeedFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feedNoItem,
      @NonNull LinearLayout feedNoItemLayout, @NonNull RecyclerView feedRecycler) {
    this.rootView = rootView;
    this.feedNoItem = feedNoItem;
    this.feedNoItemLayout = feedNoItemLayout;
    this.feedRecycler = feedRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.feed_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_no_item;
      TextView feedNoItem = ViewBindings.findChildViewById(rootView, id);
      if (feedNoItem == null) {
        break missingId;
      }

      id = R.id.feed_no_item_layout;
      LinearLayout feedNoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNoItemLayout == null) {
        break missingId;
      }

      id = R.id.feed_recycler;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // a view of another type there would instead throw ClassCastException at this assignment.
      RecyclerView feedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycler == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root itself must be a LinearLayout or
      // the cast throws.
      return new FeedFragmentLayoutBinding((LinearLayout) rootView, feedNoItem, feedNoItemLayout,
          feedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
