/*
 * Binds the element_course layout, rooted at a CardView, to typed references covering its price,
 * teacher, share, live-tag and feature views and its three buttons. Either inflate overload
 * creates the tree from that layout and passes its root to bind. bind resolves twenty-five
 * children by id in a fixed order and treats the root as the card view itself. It throws a
 * NullPointerException naming the first id that has no view, and calls the private constructor
 * only when all are found, so no field is ever null.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are built only by bind through the private constructor, so a caller holding one can
 * use any field without a null check.
 */
public final class ElementCourseBinding implements ViewBinding {
  /**
   * The same CardView that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button courseButton;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final CardView courseCardview;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView discountRange;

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
  public final LinearLayout linearlivetag;

  @NonNull
  public final ImageView liveCourse;

  @NonNull
  public final ImageView livetag;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView priceIc;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  /**
   * The lookup result is assigned to a CircleImageView variable in bind, so a view of another
   * class under this id makes bind fail with ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button viewCourse;

  @NonNull
  public final Button viewDetails;

  /**
   * Only stores its arguments; all checking happens in bind before this is reached.
   */
  private ElementCourseBinding(@NonNull CardView rootView, @NonNull Button courseButton,
      @NonNull CardView courseCardview, @NonNull TextView coursePrice,
      @NonNull TextView discountRange, @NonNull ImageView examLogo, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull LinearLayout linearlivetag, @NonNull ImageView liveCourse,
      @NonNull ImageView livetag, @NonNull TextView mrp, @NonNull TextView name,
      @NonNull ImageView priceIc, @NonNull LinearLayout priceLayout, @NonNull ImageView share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull CircleImageView teacherImage, @NonNull LinearLayout teacherLayout,
      @NonNull TextView teacherName, @NonNull ImageView thumbnail, @NonNull Button viewCourse,
      @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseCardview = courseCardview;
    this.coursePrice = coursePrice;
    this.discountRange = discountRange;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.linearlivetag = linearlivetag;
    this.liveCourse = liveCourse;
    this.livetag = livetag;
    this.mrp = mrp;
    this.name = name;
    this.priceIc = priceIc;
    this.priceLayout = priceLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.teacherImage = teacherImage;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewDetails = viewDetails;
  }

  /**
   * Required by ViewBinding; returns the root as a CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the card root instead of
    // parent; the view is attached by the addView call next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an element_course tree; its descendants are searched by id, and
   * the root itself is then cast to CardView.
   */
  @NonNull
  public static ElementCourseBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; it is read after the block only when a lookup failed.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, so the
    // first null lookup ends the search.
    missingId: {
      id = R.id.course_button;
      Button courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own id cannot be found that
      // way, and the root is cast instead.
      CardView courseCardview = (CardView) rootView;

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = ViewBindings.findChildViewById(rootView, id);
      if (discountRange == null) {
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

      id = R.id.linearlivetag;
      LinearLayout linearlivetag = ViewBindings.findChildViewById(rootView, id);
      if (linearlivetag == null) {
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

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIc = ViewBindings.findChildViewById(rootView, id);
      if (priceIc == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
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

      // These ids are camel-case in the layout, unlike the underscored ids around them, and the
      // field names match them as written.
      id = R.id.teacherImage;
      CircleImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, which list courseCardview second even
      // though it is not looked up; swapping two arguments of the same type would compile but bind
      // the wrong views.
      return new ElementCourseBinding((CardView) rootView, courseButton, courseCardview, coursePrice,
          discountRange, examLogo, feature1, feature2, feature3, feature4, feature5, linearlivetag,
          liveCourse, livetag, mrp, name, priceIc, priceLayout, share, shareLayout, shareTv,
          teacherImage, teacherLayout, teacherName, thumbnail, viewCourse, viewDetails);
    }
    // id holds the failed lookup; for example, if mrp is absent, the message ends in id/mrp and
    // the lookups from name onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
