/*
 * Gives final, typed references to the child views of the combo_book_layout tree: text views,
 * image views, two buttons and a header frame. The inflate overloads create the tree and hand it
 * to bind. bind resolves every child by id and builds an instance only once all of them are
 * present. Nothing is cached between calls, so each bind does a fresh set of lookups on the tree
 * it is given.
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

/**
 * Instances exist only through inflate or bind, because the constructor is private and takes views
 * that have already been resolved.
 */
public final class ComboBookLayoutBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout header;

  private ComboBookLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ComboBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, while parent still
    // shapes the layout params. attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.combo_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboBookLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path with one
    // break, instead of repeating the throw after each check.
    missingId: {
      // Lookups run in alphabetical order of the field names, ending with header. The order
      // decides only which id is reported when several are missing.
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
      // findChildViewById's result is cast on assignment. A view with this id but of another type
      // fails with ClassCastException rather than with the missing-view error.
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast only here, after all ten children are found, so a root that is not a
      // RelativeLayout passes every lookup and then throws ClassCastException.
      return new ComboBookLayoutBinding((RelativeLayout) rootView, comboBookHeading, comboBookImage,
          comboBookOfferPrice, comboBookPrice, comboBookPriceImage, comboBookPriceImage2,
          comboBookProceed, comboBookSkip, comboBookTitle, header);
    }
    // If comboBookHeading through comboBookSkip are found but comboBookTitle is not, id is
    // R.id.comboBookTitle when the break fires, and that is the resource name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
