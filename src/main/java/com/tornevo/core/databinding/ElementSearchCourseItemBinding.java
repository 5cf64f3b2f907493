/*
 * Binds the element_search_course_item layout, a CardView root with a date, title, image and
 * details button, to typed fields. Both inflate overloads end in the three-argument one, which
 * hands the root to bind; bind may also be called on a view inflated elsewhere. bind fetches the
 * four children in a fixed order and stops at the first one absent, reporting its resource name in
 * a NullPointerException.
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

public final class ElementSearchCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, cast in bind; this field and getRoot give the same CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewDetails;

  private ElementSearchCourseItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView title,
      @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.image = image;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_search_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed cast here throws ClassCastException before any lookup, so a wrong root type never
      // reaches the missing-ID message.
      CardView card = (CardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ElementSearchCourseItemBinding((CardView) rootView, card, date, image, title,
          viewDetails);
    }
    // For example, with date and image present but title absent, id was last set to R.id.title, so
    // the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
