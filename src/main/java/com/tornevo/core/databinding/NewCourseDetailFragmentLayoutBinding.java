/*
 * Binds the new_course_detail_fragment_layout tree, a RelativeLayout root with fifteen named
 * children, into final typed fields. inflate builds the tree and passes it to bind. bind finds the
 * children one by one in a fixed order and stops at the first that is absent; otherwise it hands
 * the root and all fifteen views to the private constructor. Because bind checks every field,
 * callers can use any of them without null checks. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a RelativeLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class NewCourseDetailFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it is distinct from bottomLayout, which is a
   * RelativeLayout found among its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView courseDetailBanner;

  @NonNull
  public final Button courseDetailBuy;

  @NonNull
  public final TextView courseDetailDescription;

  @NonNull
  public final TextView courseDetailPrice;

  /**
   * The view under course_detail_video must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView courseDetailVideo;

  @NonNull
  public final ImageView courseDetailVideoPlay;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout facultyLayout;

  @NonNull
  public final RecyclerView facultyRecycler;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * PlayerView from the ExoPlayer UI library; the binding only holds it, and setting a player on
   * it is left to callers.
   */
  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final ImageView volumeControl;

  /**
   * Takes every view already checked by bind. The parameter order must match the argument order in
   * bind's return, since several parameters share a type.
   */
  private NewCourseDetailFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView courseDetailBanner,
      @NonNull Button courseDetailBuy, @NonNull TextView courseDetailDescription,
      @NonNull TextView courseDetailPrice, @NonNull CardView courseDetailVideo,
      @NonNull ImageView courseDetailVideoPlay, @NonNull LinearLayout descriptionLayout,
      @NonNull LinearLayout facultyLayout, @NonNull RecyclerView facultyRecycler,
      @NonNull LinearLayout faqLayout, @NonNull RecyclerView faqRecycler,
      @NonNull NestedScrollView scroll, @NonNull PlayerView simpleExoPlayerView,
      @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.courseDetailBanner = courseDetailBanner;
    this.courseDetailBuy = courseDetailBuy;
    this.courseDetailDescription = courseDetailDescription;
    this.courseDetailPrice = courseDetailPrice;
    this.courseDetailVideo = courseDetailVideo;
    this.courseDetailVideoPlay = courseDetailVideoPlay;
    this.descriptionLayout = descriptionLayout;
    this.facultyLayout = facultyLayout;
    this.facultyRecycler = facultyRecycler;
    this.faqLayout = faqLayout;
    this.faqRecycler = faqRecycler;
    this.scroll = scroll;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCourseDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCourseDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root instead of the parent. The parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_course_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCourseDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and id is reassigned before each one so
      // the error names exactly the view that was absent.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_banner;
      ImageView courseDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBanner == null) {
        break missingId;
      }

      id = R.id.course_detail_buy;
      Button courseDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBuy == null) {
        break missingId;
      }

      id = R.id.course_detail_description;
      TextView courseDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDescription == null) {
        break missingId;
      }

      id = R.id.course_detail_price;
      TextView courseDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailPrice == null) {
        break missingId;
      }

      id = R.id.course_detail_video;
      CardView courseDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailVideo == null) {
        break missingId;
      }

      id = R.id.course_detail_video_play;
      ImageView courseDetailVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailVideoPlay == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.faculty_layout;
      LinearLayout facultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (facultyLayout == null) {
        break missingId;
      }

      // Two RecyclerViews are found by different ids. Swapping facultyRecycler and faqRecycler
      // here or in the constructor call would still compile but bind the lists to the wrong
      // places.
      id = R.id.faculty_recycler;
      RecyclerView facultyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (facultyRecycler == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_recycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.simple_exo_player_view;
      PlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.volume_control;
      ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; it runs only after all fifteen lookups succeed.
      return new NewCourseDetailFragmentLayoutBinding((RelativeLayout) rootView, bottomLayout,
          courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice,
          courseDetailVideo, courseDetailVideoPlay, descriptionLayout, facultyLayout,
          facultyRecycler, faqLayout, faqRecycler, scroll, simpleExoPlayerView, volumeControl);
    }
    // For example, with faq_layout absent, the lookups up to faq_layout run and id holds
    // R.id.faq_layout. The message then carries a resource name ending in id/faq_layout, and the
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
