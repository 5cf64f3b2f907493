/*
 * Holds the four views of a home grid tile, a CardView root with a title, an image and an inner
 * layout, so callers reach them without repeated lookups. inflate creates the view and hands it to
 * bind, which searches the required ids in a fixed order and throws a NullPointerException naming
 * the first absent one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementHomeGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView title;

  private ElementHomeGridBinding(@NonNull CardView rootView, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params and the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.element_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // No lookup and no break here, since the root always exists; the cast fails with a
      // ClassCastException if the root is not a CardView.
      CardView lytParent = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each failed lookup breaks out before
      // reaching this line.
      return new ElementHomeGridBinding((CardView) rootView, homeLayout, image, lytParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
