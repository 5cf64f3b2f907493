package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityLivePlayer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the chat view, so its children are reached through this object.
   */
  @NonNull
  public final ContentLiveChatBinding chat;

  /**
   * controller, lowerLayout, playerLayout and liveIcon are all LinearLayouts found under the root,
   * each required.
   */
  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView elapsed;

  @NonNull
  public final ImageView exitFullscreen;

  @NonNull
  public final ImageView fullscreen;

  /**
   * A CardView, so the lookup in bind would fail its unchecked cast if go_live were another type.
   */
  @NonNull
  public final CardView goLive;

  @NonNull
  public final LinearLayout liveIcon;

  /**
   * liveQuiz and liveQuizResult are nested bindings, each created from the view of the same id.
   */
  @NonNull
  public final ContentLiveQuizBinding liveQuiz;

  @NonNull
  public final LiveQuizResultLayoutBinding liveQuizResult;

  @NonNull
  public final LinearLayout lowerLayout;

  /**
   * Not looked up: bind assigns the root itself, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playerLayout;

  /**
   * A FrameLayout; bind checks only that a child with id player_view exists, not what it contains.
   */
  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView seekBack;

  /**
   * An AppCompatSeekBar, which the lookup returns through the generic findChildViewById without an
   * explicit cast.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView seekFwd;

  @NonNull
  public final TextView titleTv;

  /**
   * Held as a ToolbarLayoutBinding rather than the raw toolbar view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityLivePlayer2Binding(@NonNull LinearLayout rootView,
      @NonNull ContentLiveChatBinding chat, @NonNull LinearLayout controller,
      @NonNull TextView duration, @NonNull TextView elapsed, @NonNull ImageView exitFullscreen,
      @NonNull ImageView fullscreen, @NonNull CardView goLive, @NonNull LinearLayout liveIcon,
      @NonNull ContentLiveQuizBinding liveQuiz, @NonNull LiveQuizResultLayoutBinding liveQuizResult,
      @NonNull LinearLayout lowerLayout, @NonNull LinearLayout mainLayout, @NonNull ImageView pause,
      @NonNull ImageView play, @NonNull LinearLayout playerLayout, @NonNull FrameLayout playerView,
      @NonNull ImageView report, @NonNull ImageView seekBack, @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView seekFwd, @NonNull TextView titleTv, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.chat = chat;
    this.controller = controller;
    this.duration = duration;
    this.elapsed = elapsed;
    this.exitFullscreen = exitFullscreen;
    this.fullscreen = fullscreen;
    this.goLive = goLive;
    this.liveIcon = liveIcon;
    this.liveQuiz = liveQuiz;
    this.liveQuizResult = liveQuizResult;
    this.lowerLayout = lowerLayout;
    this.mainLayout = mainLayout;
    this.pause = pause;
    this.play = play;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.report = report;
    this.seekBack = seekBack;
    this.seekBar = seekBar;
    this.seekFwd = seekFwd;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the view is added to parent only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live_player_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayer2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chat is checked first, so a layout missing several views reports chat before any other.
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      ContentLiveChatBinding binding_chat = ContentLiveChatBinding.bind(chat);

      id = R.id.controller;
      LinearLayout controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      // duration and elapsed are both required TextViews; a miss on either stops bind here with
      // that id.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.elapsed;
      TextView elapsed = ViewBindings.findChildViewById(rootView, id);
      if (elapsed == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen;
      ImageView exitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.go_live;
      CardView goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.live_icon;
      LinearLayout liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The quiz view is handed to its own bind only after the null check, so that call never
      // receives null.
      id = R.id.live_quiz;
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      ContentLiveQuizBinding binding_liveQuiz = ContentLiveQuizBinding.bind(liveQuiz);

      id = R.id.live_quiz_result;
      View liveQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (liveQuizResult == null) {
        break missingId;
      }
      LiveQuizResultLayoutBinding binding_liveQuizResult = LiveQuizResultLayoutBinding.bind(liveQuizResult);

      id = R.id.lower_layout;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      // The root is assigned directly, because findChildViewById searches only the children of
      // rootView and would never match the root.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Each control below follows the same pattern: set id, look up, break if null, so the id
      // reported is always the one just tried.
      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.seek_back;
      ImageView seekBack = ViewBindings.findChildViewById(rootView, id);
      if (seekBack == null) {
        break missingId;
      }

      // The seek bar lookup gives no default: without seek_bar in the layout, bind throws rather
      // than returning a partial binding.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_fwd;
      ImageView seekFwd = ViewBindings.findChildViewById(rootView, id);
      if (seekFwd == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // toolbar is the last required view; its nested binding is created only once every other
      // lookup has succeeded.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Reached only when all lookups found a view, so every argument here is non-null.
      return new ActivityLivePlayer2Binding((LinearLayout) rootView, binding_chat, controller,
          duration, elapsed, exitFullscreen, fullscreen, goLive, liveIcon, binding_liveQuiz,
          binding_liveQuizResult, lowerLayout, mainLayout, pause, play, playerLayout, playerView,
          report, seekBack, seekBar, seekFwd, titleTv, binding_toolbar);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
