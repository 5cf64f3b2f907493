/*
 * Gives typed access to the views of the activity_fit_app_slider_course layout, whose root is a
 * ScrollView. Either inflate overload inflates that layout and passes the root to bind. bind looks
 * up 32 child ids in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The object only holds references: it sets no text, listeners, adapter or player,
 * so callers fill the views after binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityFitAppSliderCourseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out through getRoot, which already
   * types it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once by the private constructor. Only bind calls
   * that constructor, and only after each lookup returned non-null, so no field of a built binding
   * is null.
   */
  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final TextView buyNowTv;

  @NonNull
  public final ImageView courseLogo;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final TextView duration;

  /**
   * feature1 to feature5 come from ids feature_1 to feature_5, and point1 to point5 from point_1
   * to point_5. Each is a separate view with its own lookup in bind.
   */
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
  public final TextView features;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView instructor;

  /**
   * The RecyclerView is handed back as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView instructorRecycler;

  /**
   * The field named layout is the FrameLayout with id R.id.layout, not a layout resource.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  /**
   * Only the PlayerView widget is bound; no player is created or attached to it by this class.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final ImageView point5;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final TextView rupeeMrp;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final TextView viewCourseTv;

  /**
   * Private, so bind is the only way to build one. Many parameters share a type, so a swapped
   * argument in bind's call would still compile; the order here must match that call.
   */
  private ActivityFitAppSliderCourseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull TextView buyNowTv, @NonNull ImageView courseLogo,
      @NonNull TextView description, @NonNull LinearLayout details, @NonNull TextView discountRange,
      @NonNull TextView duration, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull TextView features, @NonNull RelativeLayout headerView, @NonNull TextView instructor,
      @NonNull RecyclerView instructorRecycler, @NonNull FrameLayout layout,
      @NonNull LinearLayout mainLayout, @NonNull TextView mrp, @NonNull TextView name,
      @NonNull PlayerView playerView, @NonNull ImageView point1, @NonNull ImageView point2,
      @NonNull ImageView point3, @NonNull ImageView point4, @NonNull ImageView point5,
      @NonNull TextView price, @NonNull LinearLayout requestDemo, @NonNull TextView rupeeMrp,
      @NonNull ImageView thumbnail, @NonNull LinearLayout viewCourse,
      @NonNull TextView viewCourseTv) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.buyNowTv = buyNowTv;
    this.courseLogo = courseLogo;
    this.description = description;
    this.details = details;
    this.discountRange = discountRange;
    this.duration = duration;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.features = features;
    this.headerView = headerView;
    this.instructor = instructor;
    this.instructorRecycler = instructorRecycler;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.name = name;
    this.playerView = playerView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.price = price;
    this.requestDemo = requestDemo;
    this.rupeeMrp = rupeeMrp;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewCourseTv = viewCourseTv;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView. The value is the same view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. LayoutInflater then has no parent to build LayoutParams for
   * the root's layout_ attributes, so the caller adds the root itself, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFitAppSliderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitAppSliderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies LayoutParams for the root, and the root is added just below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fit_app_slider_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a ScrollView with all 32 ids beneath
   * it, or bind throws.
   */
  @NonNull
  public static ActivityFitAppSliderCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw at the end. Because the
    // block ends in a return, the throw is reached only through a break.
    missingId: {
      id = R.id.buy_course;
      // findChildViewById searches the views under rootView. The result is cast to the assigned
      // type, so a view of another class with this id throws ClassCastException instead of the
      // missing-view error.
      LinearLayout buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.buy_now_tv;
      TextView buyNowTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowTv == null) {
        break missingId;
      }

      id = R.id.course_logo;
      ImageView courseLogo = ViewBindings.findChildViewById(rootView, id);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = ViewBindings.findChildViewById(rootView, id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.instructor;
      TextView instructor = ViewBindings.findChildViewById(rootView, id);
      if (instructor == null) {
        break missingId;
      }

      id = R.id.instructor_recycler;
      RecyclerView instructorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instructorRecycler == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.point_1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      ImageView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      ImageView point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = ViewBindings.findChildViewById(rootView, id);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.rupee_mrp;
      TextView rupeeMrp = ViewBindings.findChildViewById(rootView, id);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_course_tv;
      TextView viewCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityFitAppSliderCourseBinding((ScrollView) rootView, buyCourse, buyNowTv,
          courseLogo, description, details, discountRange, duration, feature1, feature2, feature3,
          feature4, feature5, features, headerView, instructor, instructorRecycler, layout,
          mainLayout, mrp, name, playerView, point1, point2, point3, point4, point5, price,
          requestDemo, rupeeMrp, thumbnail, viewCourse, viewCourseTv);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:id/name string. For example, if course_logo is absent, buy_course and buy_now_tv
    // pass, id is R.id.course_logo, and the message ends in id/course_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
