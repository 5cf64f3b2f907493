/*
 * Binds the activity_exo_live layout to typed view references. The inflate methods build the view
 * tree from that layout and hand its root to bind. bind looks up each required child by id, wraps
 * each included sub-layout in its own binding class, and passes everything to the private
 * constructor. The result holds only final references, so callers inflate or bind once and then
 * read the public fields. A failed lookup ends in a NullPointerException naming the id, so no
 * field is ever left null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per bound view; instances are only created through bind, so every field is
 * set once and never changes.
 */
public final class ActivityExoLiveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for an included sub-layout rather than a view, built by
   * ContentLiveChatBinding.bind on the view found under R.id.chat; liveQuiz, liveQuizResult,
   * overlayChat, toolbar and watermarkLayout follow the same pattern.
   */
  @NonNull
  public final ContentLiveChatBinding chat;

  @NonNull
  public final CircleImageView courseImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageButton exitFullscreen;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final RelativeLayout fullscreenContainer;

  @NonNull
  public final LinearLayout goLive;

  @NonNull
  public final ImageView goLiveDot;

  @NonNull
  public final TextView goLiveText;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final ContentLiveQuizBinding liveQuiz;

  @NonNull
  public final LiveQuizResultLayoutBinding liveQuizResult;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final LinearLayout lowerLayout;

  @NonNull
  public final ChatOverlayBinding overlayChat;

  /**
   * The same view as rootView: bind assigns it from the root itself with no id lookup, so it is
   * always the view getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final QualitySelectionSpinner qualitySelection;

  @NonNull
  public final ImageView report;

  @NonNull
  public final Button selectTracks;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final RelativeLayout specialClassContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final Button viewDetails;

  @NonNull
  public final UserWatermarkLayoutBinding watermarkLayout;

  /**
   * Called only from bind, after every lookup has succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityExoLiveBinding(@NonNull LinearLayout rootView, @NonNull ContentLiveChatBinding chat,
      @NonNull CircleImageView courseImage, @NonNull TextView courseTitle,
      @NonNull ImageButton exitFullscreen, @NonNull ImageButton fullscreen,
      @NonNull RelativeLayout fullscreenContainer, @NonNull LinearLayout goLive,
      @NonNull ImageView goLiveDot, @NonNull TextView goLiveText, @NonNull LinearLayout live,
      @NonNull ContentLiveQuizBinding liveQuiz, @NonNull LiveQuizResultLayoutBinding liveQuizResult,
      @NonNull TextView liveText, @NonNull LinearLayout lowerLayout,
      @NonNull ChatOverlayBinding overlayChat, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout playerLayout, @NonNull QualitySelectionSpinner qualitySelection,
      @NonNull ImageView report, @NonNull Button selectTracks,
      @NonNull PlayerView simpleExoPlayerView, @NonNull RelativeLayout specialClassContainer,
      @NonNull TextView titleTv, @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView videoTitle,
      @NonNull Button viewDetails, @NonNull UserWatermarkLayoutBinding watermarkLayout) {
    this.rootView = rootView;
    this.chat = chat;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.exitFullscreen = exitFullscreen;
    this.fullscreen = fullscreen;
    this.fullscreenContainer = fullscreenContainer;
    this.goLive = goLive;
    this.goLiveDot = goLiveDot;
    this.goLiveText = goLiveText;
    this.live = live;
    this.liveQuiz = liveQuiz;
    this.liveQuizResult = liveQuizResult;
    this.liveText = liveText;
    this.lowerLayout = lowerLayout;
    this.overlayChat = overlayChat;
    this.parentLayout = parentLayout;
    this.playerLayout = playerLayout;
    this.qualitySelection = qualitySelection;
    this.report = report;
    this.selectTracks = selectTracks;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.specialClassContainer = specialClassContainer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.videoTitle = videoTitle;
    this.viewDetails = viewDetails;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach stays false so
    // the inflater returns the inflated root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_exo_live, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoLiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in the order below and each stores its id before searching, so if several views
    // are absent the error reports only the first one in this order.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // Binding the included layout runs its own lookups, so a view missing inside chat throws
      // from ContentLiveChatBinding.bind before any later id here is checked.
      ContentLiveChatBinding bindingChat = ContentLiveChatBinding.bind(chat);

      id = R.id.course_image;
      CircleImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen;
      ImageButton exitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen_container;
      RelativeLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.go_live;
      LinearLayout goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.go_live_dot;
      ImageView goLiveDot = ViewBindings.findChildViewById(rootView, id);
      if (goLiveDot == null) {
        break missingId;
      }

      id = R.id.go_live_text;
      TextView goLiveText = ViewBindings.findChildViewById(rootView, id);
      if (goLiveText == null) {
        break missingId;
      }

      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.live_quiz;
      // Found as a plain View because only the nested binding types its children; the same
      // two-step lookup then bind is used for every included layout.
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      ContentLiveQuizBinding bindingLiveQuiz = ContentLiveQuizBinding.bind(liveQuiz);

      id = R.id.live_quiz_result;
      View liveQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (liveQuizResult == null) {
        break missingId;
      }
      LiveQuizResultLayoutBinding bindingLiveQuizResult = LiveQuizResultLayoutBinding.bind(liveQuizResult);

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.lower_layout;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      id = R.id.overlay_chat;
      View overlayChat = ViewBindings.findChildViewById(rootView, id);
      if (overlayChat == null) {
        break missingId;
      }
      ChatOverlayBinding bindingOverlayChat = ChatOverlayBinding.bind(overlayChat);

      // No lookup here: parentLayout is the root itself, so this cast fails for a non-LinearLayout
      // root before the constructor's own cast is reached.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.quality_selection;
      QualitySelectionSpinner qualitySelection = ViewBindings.findChildViewById(rootView, id);
      if (qualitySelection == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.select_tracks;
      Button selectTracks = ViewBindings.findChildViewById(rootView, id);
      if (selectTracks == null) {
        break missingId;
      }

      id = R.id.simple_exo_player_view;
      PlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.special_class_container;
      RelativeLayout specialClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialClassContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding bindingToolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      UserWatermarkLayoutBinding bindingWatermarkLayout = UserWatermarkLayoutBinding.bind(watermarkLayout);

      // Reached only when every lookup and nested bind above succeeded; returning here skips the
      // error path after the block.
      return new ActivityExoLiveBinding((LinearLayout) rootView, bindingChat, courseImage,
          courseTitle, exitFullscreen, fullscreen, fullscreenContainer, goLive, goLiveDot,
          goLiveText, live, bindingLiveQuiz, bindingLiveQuizResult, liveText, lowerLayout,
          bindingOverlayChat, parentLayout, playerLayout, qualitySelection, report, selectTracks,
          simpleExoPlayerView, specialClassContainer, titleTv, bindingToolbar, videoTitle,
          viewDetails, bindingWatermarkLayout);
    }
    // Only reached through a break, with id holding the failed lookup's resource id;
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces to whoever called inflate or bind; no partly bound object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
