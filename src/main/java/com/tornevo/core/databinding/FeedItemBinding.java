/*
 * Holds typed references to the views of the feed_item layout, whose root is a CardView, so
 * callers reach the date, image and title views without repeated lookups. Both inflate overloads
 * end in bind, which finds each required child by id and builds a holder whose fields cannot
 * change. Views inflated elsewhere can go straight to bind. A missing child stops binding with an
 * exception that names its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedAddedOn;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView feedTitle;

  /**
   * This is not a child lookup: bind stores the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView layout;

  private FeedItemBinding(@NonNull CardView rootView, @NonNull TextView feedAddedOn,
      @NonNull ImageView feedImage, @NonNull TextView feedTitle, @NonNull CardView layout) {
    this.rootView = rootView;
    this.feedAddedOn = feedAddedOn;
    this.feedImage = feedImage;
    this.feedTitle = feedTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout params for it. Attaching is not done here
    // but by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.feedAddedOn;
      TextView feedAddedOn = ViewBindings.findChildViewById(rootView, id);
      if (feedAddedOn == null) {
        break missingId;
      }

      id = R.id.feedImage;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedTitle;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      CardView layout = (CardView) rootView;

      // The cast runs only after all three children are found, and it throws ClassCastException if
      // the root is not a CardView.
      return new FeedItemBinding((CardView) rootView, feedAddedOn, feedImage, feedTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
