/*
 * Binds the course_e_book_layout tree: a RelativeLayout root holding four TextViews, three
 * ImageViews, two Buttons and one FrameLayout. Instances come only from inflate or bind. bind
 * checks all ten children in a fixed order before constructing anything, and the first absent
 * child stops the search and is reported by resource name in a NullPointerException. Callers
 * therefore never receive a binding with a missing field, and every field keeps pointing at the
 * same view for the binding's lifetime.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseEBookLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comboBookHeading;

  @NonNull
  public final ImageView comboBookImage;

  @NonNull
  public final TextView comboBookOfferPrice;

  @NonNull
  public final TextView comboBookPrice;

  /**
   * comboBookPriceImage and comboBookPriceImage2 are separate views bound from two distinct IDs;
   * neither is derived from the other.
   */
  @NonNull
  public final ImageView comboBookPriceImage;

  @NonNull
  public final ImageView comboBookPriceImage2;

  @NonNull
  public final Button comboBookProceed;

  @NonNull
  public final Button comboBookSkip;

  @NonNull
  public final TextView comboBookTitle;

  /**
   * The only container among the bound children; views inside it are not bound here and must be
   * found through it.
   */
  @NonNull
  public final FrameLayout header;

  /**
   * Stores the ten children and the root exactly as bind found them, with no checks of its own; it
   * is private so that bind stays the single entry point.
   */
  private CourseEBookLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comboBookHeading, @NonNull ImageView comboBookImage,
      @NonNull TextView comboBookOfferPrice, @NonNull TextView comboBookPrice,
      @NonNull ImageView comboBookPriceImage, @NonNull ImageView comboBookPriceImage2,
      @NonNull Button comboBookProceed, @NonNull Button comboBookSkip,
      @NonNull TextView comboBookTitle, @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.comboBookHeading = comboBookHeading;
    this.comboBookImage = comboBookImage;
    this.comboBookOfferPrice = comboBookOfferPrice;
    this.comboBookPrice = comboBookPrice;
    this.comboBookPriceImage = comboBookPriceImage;
    this.comboBookPriceImage2 = comboBookPriceImage2;
    this.comboBookProceed = comboBookProceed;
    this.comboBookSkip = comboBookSkip;
    this.comboBookTitle = comboBookTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the RelativeLayout root and not the parent, which
    // inflate would return if attach were true.
    View root = inflater.inflate(R.layout.course_e_book_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseEBookLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This layout's IDs are camelCase, such as comboBookHeading, so each field name matches its
      // ID exactly; renaming an ID in the layout means renaming it here too.
      id = R.id.comboBookHeading;
      TextView comboBookHeading = ViewBindings.findChildViewById(rootView, id);
      if (comboBookHeading == null) {
        break missingId;
      }

      id = R.id.comboBookImage;
      ImageView comboBookImage = ViewBindings.findChildViewById(rootView, id);
      if (comboBookImage == null) {
        break missingId;
      }

      id = R.id.comboBookOfferPrice;
      TextView comboBookOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboBookOfferPrice == null) {
        break missingId;
      }

      id = R.id.comboBookPrice;
      TextView comboBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboBookPrice == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage;
      ImageView comboBookPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (comboBookPriceImage == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage2;
      ImageView comboBookPriceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (comboBookPriceImage2 == null) {
        break missingId;
      }

      id = R.id.comboBookProceed;
      Button comboBookProceed = ViewBindings.findChildViewById(rootView, id);
      if (comboBookProceed == null) {
        break missingId;
      }

      id = R.id.comboBookSkip;
      Button comboBookSkip = ViewBindings.findChildViewById(rootView, id);
      if (comboBookSkip == null) {
        break missingId;
      }

      id = R.id.comboBookTitle;
      TextView comboBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboBookTitle == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. The RelativeLayout cast comes last, so a wrong
      // root type surfaces as ClassCastException and not as a missing ID.
      return new CourseEBookLayoutBinding((RelativeLayout) rootView, comboBookHeading,
          comboBookImage, comboBookOfferPrice, comboBookPrice, comboBookPriceImage,
          comboBookPriceImage2, comboBookProceed, comboBookSkip, comboBookTitle, header);
    }
    // Example: if comboBookSkip is absent, seven lookups pass and the eighth breaks with id set to
    // R.id.comboBookSkip. comboBookTitle and header are never searched, and the message ends with
    // comboBookSkip's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
