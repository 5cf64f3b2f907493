package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.youtube.YTubePlayerView;

public final class ActivityLivePlayer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returns for bottom_layout without checking it.
   */
  @Nullable
  public final LinearLayout bottomLayout;

  /**
   * A nested binding built from the chat view, not the raw view itself.
   */
  @NonNull
  public final ContentLiveChatBinding chat;

  @Nullable
  public final EditText commentBox;

  /**
   * Typed RelativeLayout although its id is linearLayout; a view of another type under that id
   * would fail the unchecked cast in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @Nullable
  public final TextView liveChatText;

  @NonNull
  public final ContentLiveQuizBinding liveQuiz;

  @NonNull
  public final LiveQuizResultLayoutBinding liveQuizResult;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView report;

  /**
   * May be null when the layout has no send view.
   */
  @Nullable
  public final Button send;

  /**
   * Both margin views are plain View fields and may be null.
   */
  @Nullable
  public final View simpleMarginView1;

  @Nullable
  public final View simpleMarginView2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * A nested binding from the watermark_layout view.
   */
  @NonNull
  public final UserWatermarkLayoutBinding watermarkLayout;

  @NonNull
  public final YTubePlayerView youtubePlayerView;

  private ActivityLivePlayer1Binding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout bottomLayout, @NonNull ContentLiveChatBinding chat,
      @Nullable EditText commentBox, @NonNull RelativeLayout linearLayout,
      @Nullable TextView liveChatText, @NonNull ContentLiveQuizBinding liveQuiz,
      @NonNull LiveQuizResultLayoutBinding liveQuizResult, @NonNull LinearLayout parentLayout,
      @NonNull ImageView report, @Nullable Button send, @Nullable View simpleMarginView1,
      @Nullable View simpleMarginView2, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull UserWatermarkLayoutBinding watermarkLayout,
      @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chat = chat;
    this.commentBox = commentBox;
    this.linearLayout = linearLayout;
    this.liveChatText = liveChatText;
    this.liveQuiz = liveQuiz;
    this.liveQuizResult = liveQuizResult;
    this.parentLayout = parentLayout;
    this.report = report;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.watermarkLayout = watermarkLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the explicit addView below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.activity_live_player_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayer1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups pass the id inline and leave id untouched, because a miss here is not an
      // error and must not change which id a later failure reports.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // ContentLiveChatBinding.bind runs only after the null check, so it always gets a real view.
      ContentLiveChatBinding binding_chat = ContentLiveChatBinding.bind(chat);

      EditText commentBox = ViewBindings.findChildViewById(rootView, R.id.comment_box);

      // Required lookups set id first so that a miss reports this id in the exception.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // live_chat_text is optional; a null result is stored as is.
      TextView liveChatText = ViewBindings.findChildViewById(rootView, R.id.live_chat_text);

      id = R.id.live_quiz;
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      // The quiz view is wrapped in its own binding as soon as it is found, before the later
      // lookups run.
      ContentLiveQuizBinding binding_liveQuiz = ContentLiveQuizBinding.bind(liveQuiz);

      id = R.id.live_quiz_result;
      View liveQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (liveQuizResult == null) {
        break missingId;
      }
      LiveQuizResultLayoutBinding binding_liveQuizResult = LiveQuizResultLayoutBinding.bind(liveQuizResult);

      // The root is used directly, because findChildViewById searches only the children of
      // rootView and would never return the root itself.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // send and both margin views are optional, so none of them can stop bind.
      Button send = ViewBindings.findChildViewById(rootView, R.id.send);

      View simpleMarginView1 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_1);

      View simpleMarginView2 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_2);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The toolbar is required and, like chat and the quiz views, is exposed only through its
      // nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      UserWatermarkLayoutBinding binding_watermarkLayout = UserWatermarkLayoutBinding.bind(watermarkLayout);

      id = R.id.youtube_player_view;
      // YTubePlayerView is the last required lookup; if it is missing, every earlier nested bind
      // has already run but no instance is returned.
      YTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityLivePlayer1Binding((LinearLayout) rootView, bottomLayout,
          binding_chat, commentBox, linearLayout, liveChatText, binding_liveQuiz,
          binding_liveQuizResult, parentLayout, report, send, simpleMarginView1, simpleMarginView2,
          titleTv, binding_toolbar, binding_watermarkLayout, youtubePlayerView);
    }
    // Reached only by a break, with id on the first required view that was not found, such as chat
    // if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
