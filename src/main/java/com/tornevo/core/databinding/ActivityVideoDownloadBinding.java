/*
 * Gives typed references to the twenty views of the activity_video_download layout, among them an
 * ExoPlayer PlayerView, a YTubePlayerView, a RecyclerView, an EditText, and two included layouts
 * wrapped in their own bindings. inflate creates the tree and passes its root to bind. bind checks
 * nineteen ids in a fixed order, takes parentlayout straight from the root, wraps pinned_layout
 * and watermark_layout, and builds the instance only when every lookup succeeds. The first id not
 * found ends binding with a NullPointerException that names it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is the same object as the parentlayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attemptQuiz;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView buttonsChat;

  @NonNull
  public final TextView chat;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button downloadButton2;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * Typed as RelativeLayout; the view with id linearLayout must be a RelativeLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView name;

  /**
   * Never looked up by id: bind assigns rootView itself, so this field and getRoot return the same
   * view, and it has no missing-id check.
   */
  @NonNull
  public final LinearLayout parentlayout;

  /**
   * Holds the pinned_layout view through PinnedMessageItemBinding rather than as a bare view, so
   * its children are reached as that binding's fields.
   */
  @NonNull
  public final PinnedMessageItemBinding pinnedLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button send;

  /**
   * Declared as plain View, so any widget type with id view or view1 is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final UserWatermarkLayoutBinding watermarkLayout;

  /**
   * Both this view and playerView are required, so the layout must contain both players for bind
   * to succeed.
   */
  @NonNull
  public final YTubePlayerView youtubePlayerView;

  private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button attemptQuiz,
      @NonNull LinearLayout bottomLayout, @NonNull ScrollView buttonsChat, @NonNull TextView chat,
      @NonNull RelativeLayout chatLayout, @NonNull RecyclerView chatList,
      @NonNull EditText commentBox, @NonNull Button downloadButton, @NonNull Button downloadButton2,
      @NonNull LinearLayout downloadLayout, @NonNull RelativeLayout linearLayout,
      @NonNull TextView name, @NonNull LinearLayout parentlayout,
      @NonNull PinnedMessageItemBinding pinnedLayout, @NonNull PlayerView playerView,
      @NonNull Button send, @NonNull View view, @NonNull View view1,
      @NonNull UserWatermarkLayoutBinding watermarkLayout,
      @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.bottomLayout = bottomLayout;
    this.buttonsChat = buttonsChat;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.downloadButton = downloadButton;
    this.downloadButton2 = downloadButton2;
    this.downloadLayout = downloadLayout;
    this.linearLayout = linearLayout;
    this.name = name;
    this.parentlayout = parentlayout;
    this.pinnedLayout = pinnedLayout;
    this.playerView = playerView;
    this.send = send;
    this.view = view;
    this.view1 = view1;
    this.watermarkLayout = watermarkLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root, not parent, is returned and bound; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return to the throw, with id left on that lookup. Example: if
    // only send is missing, the fourteen lookups before it succeed, id becomes R.id.send, and the
    // message names send, while view, view1, watermark_layout and youtube_player_view are never
    // checked.
    missingId: {
      id = R.id.attempt_quiz;
      Button attemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttons_chat;
      ScrollView buttonsChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonsChat == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_button2;
      Button downloadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton2 == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast here, ahead of the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException before pinned_layout and the ids after it are checked.
      LinearLayout parentlayout = (LinearLayout) rootView;

      id = R.id.pinned_layout;
      View pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
        break missingId;
      }
      // The nested binding replaces the bare view in the constructor call, matching the
      // pinnedLayout field's type.
      PinnedMessageItemBinding binding_pinnedLayout = PinnedMessageItemBinding.bind(pinnedLayout);

      // The ids mix naming styles (playerView, downloadLayout, download_button2); the R.id
      // constants must match the layout ids exactly as written.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      // Like pinned_layout, the watermark view is passed on only through its nested binding.
      UserWatermarkLayoutBinding binding_watermarkLayout = UserWatermarkLayoutBinding.bind(watermarkLayout);

      id = R.id.youtube_player_view;
      YTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityVideoDownloadBinding((LinearLayout) rootView, attemptQuiz, bottomLayout,
          buttonsChat, chat, chatLayout, chatList, commentBox, downloadButton, downloadButton2,
          downloadLayout, linearLayout, name, parentlayout, binding_pinnedLayout, playerView, send,
          view, view1, binding_watermarkLayout, youtubePlayerView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
