/*
 * Binds a quick link item to typed fields: four child views plus the CardView root itself. bind
 * looks up the children by ID and takes the card straight from the root. It throws with the
 * resource name of the first child that is missing. Both inflate overloads end in bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class QuickLinkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, exposed under its own name as well as through getRoot().
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button view;

  private QuickLinkItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView mainLayout, @NonNull TextView title,
      @NonNull Button view) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.mainLayout = mainLayout;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the card itself, never the parent.
    View root = inflater.inflate(R.layout.quick_link_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_layout;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this view cannot be missing and id stays at
      // R.id.image. The cast throws ClassCastException if the root is not a CardView.
      CardView mainLayout = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      Button view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView a second time, so mainLayout and the first argument are the same reference.
      return new QuickLinkItemBinding((CardView) rootView, homeLayout, image, mainLayout, title,
          view);
    }
    // Only reachable through a break, so id is one of home_layout, image, title or view, never the
    // card's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
