/*
 * Binds one live-course card, exposing its category chip, thumbnail, title, button and price as
 * typed fields, with the card root also held as liveMain. Both inflate overloads inflate the card
 * and pass it to bind, which checks each child id in turn and throws naming the first one missing.
 * Unlike the free-course card, the thumbnail, title and button ids carry a live prefix, while
 * category and price share their ids with that card.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.chip.Chip;

public final class HorizontalHomeLiveCourseItemBinding implements ViewBinding {
  /**
   * Private root reference, the same object as liveMain, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip category;

  /**
   * Not a child lookup: bind assigns the cast root here, so it is identical to the object getRoot
   * returns.
   */
  @NonNull
  public final CardView liveMain;

  @NonNull
  public final ImageView liveThumbnail;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final Button liveViewButton;

  @NonNull
  public final TextView price;

  private HorizontalHomeLiveCourseItemBinding(@NonNull CardView rootView, @NonNull Chip category,
      @NonNull CardView liveMain, @NonNull ImageView liveThumbnail, @NonNull TextView liveTitle,
      @NonNull Button liveViewButton, @NonNull TextView price) {
    this.rootView = rootView;
    this.category = category;
    this.liveMain = liveMain;
    this.liveThumbnail = liveThumbnail;
    this.liveTitle = liveTitle;
    this.liveViewButton = liveViewButton;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflating; attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checked first, so a missing category wins over a root of the wrong class, which only fails
      // at the cast below.
      id = R.id.category;
      Chip category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; runs only after category was
      // found.
      CardView liveMain = (CardView) rootView;

      id = R.id.live_thumbnail;
      ImageView liveThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (liveThumbnail == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // The id mixes a snake-case prefix with a camel-case tail and must match the layout's id
      // exactly, or this lookup fails.
      id = R.id.live_viewButton;
      Button liveViewButton = ViewBindings.findChildViewById(rootView, id);
      if (liveViewButton == null) {
        break missingId;
      }

      // Checked last, so if both price and live_title were missing, the message would name
      // live_title.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new HorizontalHomeLiveCourseItemBinding((CardView) rootView, category, liveMain,
          liveThumbnail, liveTitle, liveViewButton, price);
    }
    // id still holds the failed lookup's id; a missing live_thumbnail gives a message ending in
    // id/live_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
