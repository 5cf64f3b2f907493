/*
 * Holds typed references to the views of the video course home layout: a banner image, a list, a
 * video card with play and volume images, a scroll container, an ExoPlayer view, an image slider
 * and a welcome text. inflate builds the layout and passes its root to bind, which looks up each
 * required child by id in a fixed order and either returns a filled binding or throws naming the
 * first id it could not find. The top element must be a LinearLayout, since bind casts the root to
 * one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

public final class FragmentVideoCourseHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeBanner;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final CardView homeVideo;

  @NonNull
  public final ImageView homeVideoPlay;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final ImageView volumeControl;

  @NonNull
  public final TextView welcome;

  /**
   * Private, so instances come only from bind after every lookup has found its view.
   */
  private FragmentVideoCourseHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeBanner, @NonNull RecyclerView homeRecycler,
      @NonNull CardView homeVideo, @NonNull ImageView homeVideoPlay,
      @NonNull NestedScrollView mainScroll, @NonNull PlayerView simpleExoPlayerView,
      @NonNull SliderView slider, @NonNull ImageView volumeControl, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeRecycler = homeRecycler;
    this.homeVideo = homeVideo;
    this.homeVideoPlay = homeVideoPlay;
    this.mainScroll = mainScroll;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.slider = slider;
    this.volumeControl = volumeControl;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_video_course_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseHomeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the block can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.home_banner;
      ImageView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_video;
      CardView homeVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeVideo == null) {
        break missingId;
      }

      id = R.id.home_video_play;
      ImageView homeVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoPlay == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.simple_exo_player_view;
      PlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.volume_control;
      ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all nine
      // lookups succeed.
      return new FragmentVideoCourseHomeLayoutBinding((LinearLayout) rootView, homeBanner,
          homeRecycler, homeVideo, homeVideoPlay, mainScroll, simpleExoPlayerView, slider,
          volumeControl, welcome);
    }
    // For example, a missing welcome view leaves id at R.id.welcome and yields its full name in
    // the form package:id/welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
