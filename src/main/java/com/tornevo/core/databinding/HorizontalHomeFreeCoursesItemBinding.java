/*
 * Binds one free-course card, exposing its category chip, price, thumbnail, title and button as
 * typed fields. Both inflate overloads inflate the card and pass it to bind, which looks up five
 * children by id, takes the root CardView as main, and throws naming the first id it could not
 * find. The constructor only stores the references that bind has checked.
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

public final class HorizontalHomeFreeCoursesItemBinding implements ViewBinding {
  /**
   * Same object as main; kept private and returned through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Material Chip; a view with id category of another class makes the lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final Chip category;

  @NonNull
  public final CardView main;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewButton;

  private HorizontalHomeFreeCoursesItemBinding(@NonNull CardView rootView,
      @NonNull Chip category, @NonNull CardView main, @NonNull TextView price,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.category = category;
    this.main = main;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeFreeCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeFreeCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.horizontal_home_free_courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeFreeCoursesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The category lookup runs before the root cast, so a missing category is reported even if
      // the root is not a CardView.
      id = R.id.category;
      Chip category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Casts the root itself rather than looking up a child; a non-CardView root throws
      // ClassCastException here, after category is found.
      CardView main = (CardView) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and main end up as one and the
      // same object.
      return new HorizontalHomeFreeCoursesItemBinding((CardView) rootView, category, main, price,
          thumbnail, title, viewButton);
    }
    // id holds the last id tried; for a missing price the message ends in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
