/*
 * Binds the element_store_product layout, a CardView root with buy and demo buttons, an image, a
 * share row and a title, to typed fields. The inflate overloads inflate the layout and give its
 * root to bind, which checks the children in order and builds the binding through the private
 * constructor only when all are found. A missing child ends binding with a NullPointerException
 * naming its ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementStoreProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buyButton;

  /**
   * Not a child: bind stores the root here, so cardLayout and getRoot give the same CardView.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Button demo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView title;

  private ElementStoreProductBinding(@NonNull CardView rootView, @NonNull Button buyButton,
      @NonNull CardView cardLayout, @NonNull Button demo, @NonNull ImageView image,
      @NonNull LinearLayout shareLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cardLayout = cardLayout;
    this.demo = demo;
    this.image = image;
    this.shareLayout = shareLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementStoreProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buyButton is checked first, so it is the one named when several children are missing; the
      // root cast for cardLayout sits between lookups and needs no ID check.
      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after buyButton was already
      // found.
      CardView cardLayout = (CardView) rootView;

      id = R.id.demo;
      Button demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ElementStoreProductBinding((CardView) rootView, buyButton, cardLayout, demo, image,
          shareLayout, title);
    }
    // With buyButton, demo and image present but share_layout absent, id holds R.id.share_layout
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
