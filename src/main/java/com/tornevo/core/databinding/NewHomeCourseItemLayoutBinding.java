/*
 * Binds the new_home_course_item_layout tree into final typed fields: a CardView root with ten
 * children, namely a Button, an ImageView, a LinearLayout and seven TextViews, five of them
 * numbered feature lines. Either inflate overload ends in bind, which finds the ten children in
 * declaration order and aborts on the first absent one. Otherwise bind passes everything to the
 * private constructor. Each field is final and non-null once bind returns, so callers can set text
 * and images directly.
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

public final class NewHomeCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button courseExplore;

  /**
   * First of five feature fields of the same type; bind ties each to its own numbered id, so the
   * number in the field matches the number in the id.
   */
  @NonNull
  public final TextView courseFeature1;

  @NonNull
  public final TextView courseFeature2;

  @NonNull
  public final TextView courseFeature3;

  @NonNull
  public final TextView courseFeature4;

  @NonNull
  public final TextView courseFeature5;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseTitle;

  /**
   * LinearLayout found by id; bind throws ClassCastException if the view under share_layout is of
   * another type.
   */
  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Parameter order must match the call in bind. With seven TextView parameters in a row, a swap
   * would compile but show text in the wrong view.
   */
  private NewHomeCourseItemLayoutBinding(@NonNull CardView rootView,
      @NonNull Button courseExplore, @NonNull TextView courseFeature1,
      @NonNull TextView courseFeature2, @NonNull TextView courseFeature3,
      @NonNull TextView courseFeature4, @NonNull TextView courseFeature5,
      @NonNull ImageView courseImage, @NonNull TextView coursePrice,
      @NonNull TextView courseTitle, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.courseExplore = courseExplore;
    this.courseFeature1 = courseFeature1;
    this.courseFeature2 = courseFeature2;
    this.courseFeature3 = courseFeature3;
    this.courseFeature4 = courseFeature4;
    this.courseFeature5 = courseFeature5;
    this.courseImage = courseImage;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.new_home_course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.course_explore;
      Button courseExplore = ViewBindings.findChildViewById(rootView, id);
      if (courseExplore == null) {
        break missingId;
      }

      // The five feature lookups use ids course_feature_1 through course_feature_5 in order, so a
      // layout with only four feature lines fails at the fifth.
      id = R.id.course_feature_1;
      TextView courseFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature1 == null) {
        break missingId;
      }

      id = R.id.course_feature_2;
      TextView courseFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature2 == null) {
        break missingId;
      }

      id = R.id.course_feature_3;
      TextView courseFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature3 == null) {
        break missingId;
      }

      id = R.id.course_feature_4;
      TextView courseFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature4 == null) {
        break missingId;
      }

      id = R.id.course_feature_5;
      TextView courseFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature5 == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs a CardView root.
      return new NewHomeCourseItemLayoutBinding((CardView) rootView, courseExplore, courseFeature1,
          courseFeature2, courseFeature3, courseFeature4, courseFeature5, courseImage, coursePrice,
          courseTitle, shareLayout);
    }
    // For example, if course_price is absent, the seven lookups before it have run and id holds
    // R.id.course_price. course_title and share_layout are then never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
