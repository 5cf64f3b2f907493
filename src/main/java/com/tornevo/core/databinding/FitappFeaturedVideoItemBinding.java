/*
 * Wraps the fitapp_featured_video_item layout: a CardView root with a nested card, content and
 * main layouts, an image, a name text and a play button. inflate builds the view tree and passes
 * it to bind. bind checks six children by id in a fixed order and builds the holder only when all
 * of them are present. A missing child ends binding with an exception that names its id.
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

public final class FitappFeaturedVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button play;

  private FitappFeaturedVideoItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout content, @NonNull ImageView image, @NonNull CardView mainCard,
      @NonNull LinearLayout mainLayout, @NonNull TextView name, @NonNull Button play) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.image = image;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.name = name;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. It is attached by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fitapp_featured_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast runs between the image and main_layout lookups. A root that is not a CardView
      // therefore throws ClassCastException before main_layout, name and play are checked.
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

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // mainCard is passed twice, once as the root and once as the mainCard field.
      return new FitappFeaturedVideoItemBinding(mainCard, card, content, image, mainCard,
          mainLayout, name, play);
    }
    // For example, if play is absent, id still holds R.id.play here, and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
