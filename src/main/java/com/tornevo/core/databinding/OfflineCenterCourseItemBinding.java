/*
 * Binds the views of one offline-centre course item: a LinearLayout root holding sixteen required
 * descendants, made up of text views, image views, a card, an image button and a nested layout.
 * Callers use either inflate, which builds the layout and passes its root to bind, or bind on its
 * own for a view inflated elsewhere. bind checks each view in a fixed order and stops at the first
 * that is missing. It then reports that view's resource name in a NullPointerException. It
 * constructs the object only when all sixteen views are found, so every public field is non-null
 * once construction succeeds.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class OfflineCenterCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offlineCenterCourseButton;

  @NonNull
  public final CardView offlineCenterCourseCard;

  @NonNull
  public final TextView offlineCenterCourseEMI;

  @NonNull
  public final ImageView offlineCenterCourseExamLogo;

  @NonNull
  public final TextView offlineCenterCourseFeature1;

  @NonNull
  public final TextView offlineCenterCourseFeature2;

  @NonNull
  public final TextView offlineCenterCourseFeature3;

  @NonNull
  public final TextView offlineCenterCourseFeature4;

  @NonNull
  public final TextView offlineCenterCourseFeature5;

  @NonNull
  public final ImageView offlineCenterCourseLive;

  @NonNull
  public final ImageView offlineCenterCourseLiveTag;

  @NonNull
  public final TextView offlineCenterCourseName;

  @NonNull
  public final ImageButton offlineCenterCourseShare;

  @NonNull
  public final LinearLayout offlineCenterCourseShareLayout;

  @NonNull
  public final TextView offlineCenterCourseShareText;

  @NonNull
  public final ImageView offlineCenterCourseThumbnail;

  @NonNull
  public final TextView offlineCenterCourseViewDetails;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has already found.
   */
  private OfflineCenterCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offlineCenterCourseButton, @NonNull CardView offlineCenterCourseCard,
      @NonNull TextView offlineCenterCourseEMI, @NonNull ImageView offlineCenterCourseExamLogo,
      @NonNull TextView offlineCenterCourseFeature1,
      @NonNull TextView offlineCenterCourseFeature2,
      @NonNull TextView offlineCenterCourseFeature3,
      @NonNull TextView offlineCenterCourseFeature4,
      @NonNull TextView offlineCenterCourseFeature5, @NonNull ImageView offlineCenterCourseLive,
      @NonNull ImageView offlineCenterCourseLiveTag, @NonNull TextView offlineCenterCourseName,
      @NonNull ImageButton offlineCenterCourseShare,
      @NonNull LinearLayout offlineCenterCourseShareLayout,
      @NonNull TextView offlineCenterCourseShareText,
      @NonNull ImageView offlineCenterCourseThumbnail,
      @NonNull TextView offlineCenterCourseViewDetails) {
    this.rootView = rootView;
    this.offlineCenterCourseButton = offlineCenterCourseButton;
    this.offlineCenterCourseCard = offlineCenterCourseCard;
    this.offlineCenterCourseEMI = offlineCenterCourseEMI;
    this.offlineCenterCourseExamLogo = offlineCenterCourseExamLogo;
    this.offlineCenterCourseFeature1 = offlineCenterCourseFeature1;
    this.offlineCenterCourseFeature2 = offlineCenterCourseFeature2;
    this.offlineCenterCourseFeature3 = offlineCenterCourseFeature3;
    this.offlineCenterCourseFeature4 = offlineCenterCourseFeature4;
    this.offlineCenterCourseFeature5 = offlineCenterCourseFeature5;
    this.offlineCenterCourseLive = offlineCenterCourseLive;
    this.offlineCenterCourseLiveTag = offlineCenterCourseLiveTag;
    this.offlineCenterCourseName = offlineCenterCourseName;
    this.offlineCenterCourseShare = offlineCenterCourseShare;
    this.offlineCenterCourseShareLayout = offlineCenterCourseShareLayout;
    this.offlineCenterCourseShareText = offlineCenterCourseShareText;
    this.offlineCenterCourseThumbnail = offlineCenterCourseThumbnail;
    this.offlineCenterCourseViewDetails = offlineCenterCourseViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static OfflineCenterCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCenterCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, which bind requires; it is added to
    // parent separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_center_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCenterCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs first, so if every view were missing, the message would name
      // offlineCenterCourseButton.
      id = R.id.offlineCenterCourseButton;
      TextView offlineCenterCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseButton == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseCard;
      // The card is found among the descendants like the other views; it is not the root, which
      // stays the LinearLayout kept in rootView.
      CardView offlineCenterCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseCard == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseEMI;
      TextView offlineCenterCourseEMI = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseEMI == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable declares. If a view carries the right
      // id but has a different class, this line throws ClassCastException instead of reporting the
      // view as missing.
      id = R.id.offlineCenterCourseExamLogo;
      ImageView offlineCenterCourseExamLogo = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseExamLogo == null) {
        break missingId;
      }

      // The five feature views are checked in number order. For example, if Feature3 is absent,
      // Feature1 and Feature2 pass, the break leaves id at the Feature3 id, and Feature4 and
      // Feature5 are never searched.
      id = R.id.offlineCenterCourseFeature1;
      TextView offlineCenterCourseFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseFeature1 == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseFeature2;
      TextView offlineCenterCourseFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseFeature2 == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseFeature3;
      TextView offlineCenterCourseFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseFeature3 == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseFeature4;
      TextView offlineCenterCourseFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseFeature4 == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseFeature5;
      TextView offlineCenterCourseFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseFeature5 == null) {
        break missingId;
      }

      // Both Live views must be ImageView instances. A layout change that turns either into
      // another widget type fails here with a cast error rather than with the missing-view
      // message.
      id = R.id.offlineCenterCourseLive;
      ImageView offlineCenterCourseLive = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseLive == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseLiveTag;
      ImageView offlineCenterCourseLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseLiveTag == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseName;
      TextView offlineCenterCourseName = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseName == null) {
        break missingId;
      }

      // The share control must be an ImageButton. A plain ImageView with this id would fail the
      // cast, because ImageButton extends ImageView and not the other way round.
      id = R.id.offlineCenterCourseShare;
      ImageButton offlineCenterCourseShare = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseShare == null) {
        break missingId;
      }

      // This is a separate LinearLayout nested inside the root, so it and getRoot() are different
      // objects.
      id = R.id.offlineCenterCourseShareLayout;
      LinearLayout offlineCenterCourseShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseShareLayout == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseShareText;
      TextView offlineCenterCourseShareText = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseShareText == null) {
        break missingId;
      }

      id = R.id.offlineCenterCourseThumbnail;
      ImageView offlineCenterCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseThumbnail == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all sixteen lookups succeeded.
      id = R.id.offlineCenterCourseViewDetails;
      TextView offlineCenterCourseViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCourseViewDetails == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's order, which matches the lookup
      // order. Many share the type TextView or ImageView, so swapping two of the same type would
      // still compile but would bind the wrong views.
      return new OfflineCenterCourseItemBinding((LinearLayout) rootView, offlineCenterCourseButton,
          offlineCenterCourseCard, offlineCenterCourseEMI, offlineCenterCourseExamLogo,
          offlineCenterCourseFeature1, offlineCenterCourseFeature2, offlineCenterCourseFeature3,
          offlineCenterCourseFeature4, offlineCenterCourseFeature5, offlineCenterCourseLive,
          offlineCenterCourseLiveTag, offlineCenterCourseName, offlineCenterCourseShare,
          offlineCenterCourseShareLayout, offlineCenterCourseShareText, offlineCenterCourseThumbnail,
          offlineCenterCourseViewDetails);
    }
    // This is reachable only through a break, so id is the id of the first missing view and is
    // never left unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
