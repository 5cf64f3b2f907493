/*
 * Binds the views of the element_plans layout, whose root is a CardView, to typed fields. Either
 * inflate overload inflates the layout and passes the root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up each required child by ID in a fixed order and calls the
 * private constructor only when all are found, so every public field is non-null. A missing child
 * stops binding with a NullPointerException naming its ID.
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

public final class ElementPlansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buyNow;

  /**
   * Looked up by R.id.card among the root's children, whereas mainCard is the root itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instructor;

  /**
   * Not looked up: bind casts the root to CardView, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rs;

  private ElementPlansBinding(@NonNull CardView rootView, @NonNull Button buyNow,
      @NonNull CardView card, @NonNull LinearLayout content, @NonNull ImageView image,
      @NonNull TextView instructor, @NonNull CardView mainCard, @NonNull LinearLayout mainLayout,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rs) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.card = card;
    this.content = content;
    this.image = image;
    this.instructor = instructor;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.name = name;
    this.price = price;
    this.rs = rs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.element_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view; for
    // example, with buy_now present but card absent, the message names card.
    missingId: {
      id = R.id.buy_now;
      Button buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructor;
      TextView instructor = ViewBindings.findChildViewById(rootView, id);
      if (instructor == null) {
        break missingId;
      }

      CardView mainCard = (CardView) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      return new ElementPlansBinding((CardView) rootView, buyNow, card, content, image, instructor,
          mainCard, mainLayout, name, price, rs);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
