/*
 * Holds direct references to the views of a course card so callers read fields instead of
 * repeating id searches. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated tree to bind, and both paths end in bind. bind looks up nineteen
 * child views by id in a fixed order and builds the immutable holder only when every one is found.
 * The first id not found stops the search and raises an exception that names it.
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

public final class ElementCourseExampurBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot; the public child fields below are
   * set once in the constructor and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is non-null because bind refuses to construct the holder until that field's
   * lookup has succeeded.
   */
  @NonNull
  public final TextView courseButton;

  @NonNull
  public final CardView courseCardview;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView emiButton;

  @NonNull
  public final ImageView examLogo;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView liveCourse;

  @NonNull
  public final ImageView livetag;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView viewDetails;

  /**
   * Private, so every instance comes from bind, which supplies only views it has already checked
   * for null; the argument order there must match this parameter list, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ElementCourseExampurBinding(@NonNull LinearLayout rootView, @NonNull TextView courseButton,
      @NonNull CardView courseCardview, @NonNull TextView coursePrice, @NonNull TextView emiButton,
      @NonNull ImageView examLogo, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull LinearLayout frame, @NonNull ImageView liveCourse, @NonNull ImageView livetag,
      @NonNull TextView name, @NonNull ImageButton share, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareTv, @NonNull ImageView thumbnail, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseCardview = courseCardview;
    this.coursePrice = coursePrice;
    this.emiButton = emiButton;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.frame = frame;
    this.liveCourse = liveCourse;
    this.livetag = livetag;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.thumbnail = thumbnail;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCourseExampurBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root's layout_ attributes get no container to resolve
    // against and the card is left detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCourseExampurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card's own top view instead of the parent,
    // which bind needs as its root; a given parent still supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.element_course_exampur, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCourseExampurBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, then breaks out of this labelled block on null, so
    // control skips the return and reaches the throw with id naming the first view not found. For
    // example, if share is absent, the first fourteen lookups succeed, id becomes R.id.share, and
    // the views after it are never searched.
    missingId: {
      id = R.id.course_button;
      // findChildViewById searches the descendants below rootView, not rootView itself, and
      // returns null when none carries the id.
      TextView courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      id = R.id.course_cardview;
      CardView courseCardview = ViewBindings.findChildViewById(rootView, id);
      if (courseCardview == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.emi_button;
      TextView emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = ViewBindings.findChildViewById(rootView, id);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.live_course;
      ImageView liveCourse = ViewBindings.findChildViewById(rootView, id);
      if (liveCourse == null) {
        break missingId;
      }

      id = R.id.livetag;
      ImageView livetag = ViewBindings.findChildViewById(rootView, id);
      if (livetag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ElementCourseExampurBinding((LinearLayout) rootView, courseButton, courseCardview,
          coursePrice, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, frame,
          liveCourse, livetag, name, share, shareLayout, shareTv, thumbnail, viewDetails);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a failure reads, for
    // example, Missing required view with ID: <package>:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
