/*
 * Holds typed references to a recorded course card: category and price texts, a thumbnail, a title
 * and a view button, with the CardView root also exposed as recordedMain. bind looks up category
 * and price, casts the root, then looks up thumbnail, title and button, and throws naming the
 * first id not found. inflate creates the layout and passes its root to bind.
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

public final class HorizontalHomeRecordedCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView price;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final CardView recordedMain;

  @NonNull
  public final ImageView recordedThumbnail;

  @NonNull
  public final TextView recordedTitle;

  @NonNull
  public final Button recordedViewButton;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private HorizontalHomeRecordedCourseItemBinding(@NonNull CardView rootView,
      @NonNull TextView category, @NonNull TextView price, @NonNull CardView recordedMain,
      @NonNull ImageView recordedThumbnail, @NonNull TextView recordedTitle,
      @NonNull Button recordedViewButton) {
    this.rootView = rootView;
    this.category = category;
    this.price = price;
    this.recordedMain = recordedMain;
    this.recordedThumbnail = recordedThumbnail;
    this.recordedTitle = recordedTitle;
    this.recordedViewButton = recordedViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches when asked and requires a non-null parent
    // then.
    View root = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Unlike the lookups, this cast does not break out: a non-CardView root throws
      // ClassCastException here, but only if category and price were both found first.
      CardView recordedMain = (CardView) rootView;

      id = R.id.recorded_thumbnail;
      ImageView recordedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recordedThumbnail == null) {
        break missingId;
      }

      id = R.id.recorded_title;
      TextView recordedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordedTitle == null) {
        break missingId;
      }

      id = R.id.recorded_viewButton;
      Button recordedViewButton = ViewBindings.findChildViewById(rootView, id);
      if (recordedViewButton == null) {
        break missingId;
      }

      return new HorizontalHomeRecordedCourseItemBinding((CardView) rootView, category, price,
          recordedMain, recordedThumbnail, recordedTitle, recordedViewButton);
    }
    // For example, a missing recorded_title leaves id at R.id.recorded_title, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
