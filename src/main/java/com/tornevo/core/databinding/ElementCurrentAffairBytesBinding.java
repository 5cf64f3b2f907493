/*
 * Wraps a card that holds one image: bind takes the root card as it is and finds the single child
 * image by id, throwing with that id's name if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementCurrentAffairBytesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  private ElementCurrentAffairBytesBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCurrentAffairBytesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCurrentAffairBytesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_current_affair_bytes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCurrentAffairBytesBinding bind(@NonNull View rootView) {
    // The root fills the cardview field by a cast because child searches never match the root; a
    // root that is not a CardView throws ClassCastException here, before any lookup.
    CardView cardview = (CardView) rootView;

    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labelled block; the failure path throws straight from this
    // check.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ElementCurrentAffairBytesBinding((CardView) rootView, cardview, image);
  }
}
