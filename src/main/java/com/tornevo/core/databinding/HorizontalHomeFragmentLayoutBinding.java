/*
 * Binds the home screen layout, a LinearLayout root holding a swipe-to-refresh container, an image
 * slider and many sections, each held as a typed field. Callers use inflate, or bind on an already
 * inflated view; both reach bind, which looks up all 36 child views by id in a fixed order. The
 * first lookup that returns null stops the chain, and the resource name of that id goes into a
 * NullPointerException, so a binding is never built with a missing view. Once built, the binding
 * only holds references, and getRoot exposes the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class HorizontalHomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root reference, the same object cast from the view handed to bind, reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields come in groups sharing a prefix: a LinearLayout, a RecyclerView and one or two
   * TextViews; every one is required, so deleting any of these ids from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout courseCategoryLayout;

  @NonNull
  public final RecyclerView courseCategoryRecycler;

  @NonNull
  public final TextView courseCategoryTitle;

  @NonNull
  public final TextView courseCategoryView;

  @NonNull
  public final LinearLayout ebookLayout;

  @NonNull
  public final RecyclerView ebookRecycler;

  @NonNull
  public final TextView ebookView;

  @NonNull
  public final LinearLayout featuredVideoLayout;

  @NonNull
  public final RecyclerView featuredVideoRecycler;

  @NonNull
  public final TextView featuredVideoTitle;

  @NonNull
  public final TextView featuredVideoView;

  @NonNull
  public final LinearLayout freeVideoLayout;

  @NonNull
  public final RecyclerView freeVideoRecycler;

  @NonNull
  public final TextView freeVideoView;

  @NonNull
  public final LinearLayout liveCourseLayout;

  @NonNull
  public final RecyclerView liveCourseRecycler;

  @NonNull
  public final TextView liveCourseView;

  @NonNull
  public final LinearLayout recordedCourseLayout;

  @NonNull
  public final RecyclerView recordedCourseRecycler;

  @NonNull
  public final TextView recordedCourseView;

  /**
   * Carries a different prefix from the recordedCourse group; its id is recorded_title, and it is
   * looked up after recorded_course_view.
   */
  @NonNull
  public final TextView recordedTitle;

  /**
   * Typed as the autoimageslider SliderView; the view with id slider must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final RecyclerView sliderRecycler;

  @NonNull
  public final TextView sliderView;

  /**
   * Stands alone among the fields: no RecyclerView or TextView shares its sliding prefix.
   */
  @NonNull
  public final LinearLayout slidingLayout;

  @NonNull
  public final LinearLayout studyMaterialLayout;

  @NonNull
  public final RecyclerView studyMaterialRecycler;

  @NonNull
  public final TextView studyMaterialView;

  @NonNull
  public final LinearLayout subCourseLayout;

  @NonNull
  public final RecyclerView subCourseRecycler;

  @NonNull
  public final TextView subCourseView;

  /**
   * The only SwipeRefreshLayout field; found by id like the rest rather than taken from the root,
   * which here is a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout testSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesRecycler;

  @NonNull
  public final TextView testSeriesView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private HorizontalHomeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseCategoryLayout, @NonNull RecyclerView courseCategoryRecycler,
      @NonNull TextView courseCategoryTitle, @NonNull TextView courseCategoryView,
      @NonNull LinearLayout ebookLayout, @NonNull RecyclerView ebookRecycler,
      @NonNull TextView ebookView, @NonNull LinearLayout featuredVideoLayout,
      @NonNull RecyclerView featuredVideoRecycler, @NonNull TextView featuredVideoTitle,
      @NonNull TextView featuredVideoView, @NonNull LinearLayout freeVideoLayout,
      @NonNull RecyclerView freeVideoRecycler, @NonNull TextView freeVideoView,
      @NonNull LinearLayout liveCourseLayout, @NonNull RecyclerView liveCourseRecycler,
      @NonNull TextView liveCourseView, @NonNull LinearLayout recordedCourseLayout,
      @NonNull RecyclerView recordedCourseRecycler, @NonNull TextView recordedCourseView,
      @NonNull TextView recordedTitle, @NonNull SliderView slider,
      @NonNull LinearLayout sliderLayout, @NonNull RecyclerView sliderRecycler,
      @NonNull TextView sliderView, @NonNull LinearLayout slidingLayout,
      @NonNull LinearLayout studyMaterialLayout, @NonNull RecyclerView studyMaterialRecycler,
      @NonNull TextView studyMaterialView, @NonNull LinearLayout subCourseLayout,
      @NonNull RecyclerView subCourseRecycler, @NonNull TextView subCourseView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout testSeriesLayout,
      @NonNull RecyclerView testSeriesRecycler, @NonNull TextView testSeriesView) {
    this.rootView = rootView;
    this.courseCategoryLayout = courseCategoryLayout;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.courseCategoryTitle = courseCategoryTitle;
    this.courseCategoryView = courseCategoryView;
    this.ebookLayout = ebookLayout;
    this.ebookRecycler = ebookRecycler;
    this.ebookView = ebookView;
    this.featuredVideoLayout = featuredVideoLayout;
    this.featuredVideoRecycler = featuredVideoRecycler;
    this.featuredVideoTitle = featuredVideoTitle;
    this.featuredVideoView = featuredVideoView;
    this.freeVideoLayout = freeVideoLayout;
    this.freeVideoRecycler = freeVideoRecycler;
    this.freeVideoView = freeVideoView;
    this.liveCourseLayout = liveCourseLayout;
    this.liveCourseRecycler = liveCourseRecycler;
    this.liveCourseView = liveCourseView;
    this.recordedCourseLayout = recordedCourseLayout;
    this.recordedCourseRecycler = recordedCourseRecycler;
    this.recordedCourseView = recordedCourseView;
    this.recordedTitle = recordedTitle;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.sliderRecycler = sliderRecycler;
    this.sliderView = sliderView;
    this.slidingLayout = slidingLayout;
    this.studyMaterialLayout = studyMaterialLayout;
    this.studyMaterialRecycler = studyMaterialRecycler;
    this.studyMaterialView = studyMaterialView;
    this.subCourseLayout = subCourseLayout;
    this.subCourseRecycler = subCourseRecycler;
    this.subCourseView = subCourseView;
    this.swipeRefresh = swipeRefresh;
    this.testSeriesLayout = testSeriesLayout;
    this.testSeriesRecycler = testSeriesRecycler;
    this.testSeriesView = testSeriesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, the top of the tree that inflate created or that the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without a parent to resolve its XML layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent still shapes the layout
    // params; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.horizontal_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and the first null ends the chain, so with
      // several ids missing only the earliest is reported; if ebook_view and test_series_view were
      // both absent, the message names ebook_view.
      id = R.id.course_category_layout;
      LinearLayout courseCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryLayout == null) {
        break missingId;
      }

      id = R.id.course_category_recycler;
      RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.course_category_title;
      TextView courseCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryTitle == null) {
        break missingId;
      }

      id = R.id.course_category_view;
      TextView courseCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryView == null) {
        break missingId;
      }

      id = R.id.ebook_layout;
      LinearLayout ebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (ebookLayout == null) {
        break missingId;
      }

      id = R.id.ebook_recycler;
      RecyclerView ebookRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ebookRecycler == null) {
        break missingId;
      }

      id = R.id.ebook_view;
      TextView ebookView = ViewBindings.findChildViewById(rootView, id);
      if (ebookView == null) {
        break missingId;
      }

      id = R.id.featured_video_layout;
      LinearLayout featuredVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoLayout == null) {
        break missingId;
      }

      // Each step overwrites id before the lookup, which is what lets the error path name the
      // exact view that failed.
      id = R.id.featured_video_recycler;
      RecyclerView featuredVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoRecycler == null) {
        break missingId;
      }

      id = R.id.featured_video_title;
      TextView featuredVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoTitle == null) {
        break missingId;
      }

      id = R.id.featured_video_view;
      TextView featuredVideoView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoView == null) {
        break missingId;
      }

      id = R.id.free_video_layout;
      LinearLayout freeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoLayout == null) {
        break missingId;
      }

      id = R.id.free_video_recycler;
      RecyclerView freeVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoRecycler == null) {
        break missingId;
      }

      id = R.id.free_video_view;
      TextView freeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoView == null) {
        break missingId;
      }

      id = R.id.live_course_layout;
      LinearLayout liveCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseLayout == null) {
        break missingId;
      }

      id = R.id.live_course_recycler;
      RecyclerView liveCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseRecycler == null) {
        break missingId;
      }

      id = R.id.live_course_view;
      TextView liveCourseView = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseView == null) {
        break missingId;
      }

      id = R.id.recorded_course_layout;
      LinearLayout recordedCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseLayout == null) {
        break missingId;
      }

      id = R.id.recorded_course_recycler;
      RecyclerView recordedCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseRecycler == null) {
        break missingId;
      }

      id = R.id.recorded_course_view;
      TextView recordedCourseView = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseView == null) {
        break missingId;
      }

      id = R.id.recorded_title;
      TextView recordedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordedTitle == null) {
        break missingId;
      }

      // Generic lookup result is cast on assignment; a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-id message.
      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.slider_recycler;
      RecyclerView sliderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecycler == null) {
        break missingId;
      }

      id = R.id.slider_view;
      TextView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      LinearLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.study_material_layout;
      LinearLayout studyMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialLayout == null) {
        break missingId;
      }

      id = R.id.study_material_recycler;
      RecyclerView studyMaterialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialRecycler == null) {
        break missingId;
      }

      id = R.id.study_material_view;
      TextView studyMaterialView = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialView == null) {
        break missingId;
      }

      id = R.id.sub_course_layout;
      LinearLayout subCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCourseLayout == null) {
        break missingId;
      }

      id = R.id.sub_course_recycler;
      RecyclerView subCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subCourseRecycler == null) {
        break missingId;
      }

      id = R.id.sub_course_view;
      TextView subCourseView = ViewBindings.findChildViewById(rootView, id);
      if (subCourseView == null) {
        break missingId;
      }

      // Same rule as the slider: the id must belong to a SwipeRefreshLayout or a subclass.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      LinearLayout testSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_recycler;
      RecyclerView testSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.test_series_view;
      TextView testSeriesView = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesView == null) {
        break missingId;
      }

      // The root is cast only after all 36 lookups succeed, so a missing child is reported before
      // a root that is not a LinearLayout throws ClassCastException here.
      return new HorizontalHomeFragmentLayoutBinding((LinearLayout) rootView, courseCategoryLayout,
          courseCategoryRecycler, courseCategoryTitle, courseCategoryView, ebookLayout,
          ebookRecycler, ebookView, featuredVideoLayout, featuredVideoRecycler, featuredVideoTitle,
          featuredVideoView, freeVideoLayout, freeVideoRecycler, freeVideoView, liveCourseLayout,
          liveCourseRecycler, liveCourseView, recordedCourseLayout, recordedCourseRecycler,
          recordedCourseView, recordedTitle, slider, sliderLayout, sliderRecycler, sliderView,
          slidingLayout, studyMaterialLayout, studyMaterialRecycler, studyMaterialView,
          subCourseLayout, subCourseRecycler, subCourseView, swipeRefresh, testSeriesLayout,
          testSeriesRecycler, testSeriesView);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName gives the package:id/name form, so a missing free_video_recycler yields a
    // message ending in id/free_video_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
