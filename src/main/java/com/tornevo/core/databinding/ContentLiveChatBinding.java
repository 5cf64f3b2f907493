/*
 * Binds the content_live_chat tree to final typed fields, including a nested
 * PinnedMessageItemBinding for the child with id pinned_layout and two fields typed only as View.
 * The inflate overloads build the tree and call bind. bind resolves each required child by id,
 * wraps the pinned child in its own binding and throws with the first missing id. The root is
 * returned by getRoot() and is also stored as chatLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ContentLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final TextView overlayText;

  /**
   * Holds the binding built from the pinned_layout child rather than the view itself.
   */
  @NonNull
  public final PinnedMessageItemBinding pinnedLayout;

  @NonNull
  public final Button send;

  /**
   * Typed only as View, so unlike the other fields this lookup cannot fail on a cast.
   */
  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  private ContentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox, @NonNull TextView liveChatText,
      @NonNull TextView overlayText, @NonNull PinnedMessageItemBinding pinnedLayout,
      @NonNull Button send, @NonNull View simpleMarginView1, @NonNull View simpleMarginView2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.liveChatText = liveChatText;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, while parent still provides
    // layout params. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.content_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // chatLayout is the root cast rather than a lookup, so it and getRoot() are one object and
      // it can never trigger the missing-view error.
      RelativeLayout chatLayout = (RelativeLayout) rootView;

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

      id = R.id.live_chat_text;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      // Looked up as a plain View because it is passed whole to PinnedMessageItemBinding.bind
      // rather than stored directly.
      View pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
        break missingId;
      }
      // Runs before send and the margin views are looked up, so an exception from this call
      // propagates ahead of any missing-view error for those later ids.
      PinnedMessageItemBinding binding_pinnedLayout = PinnedMessageItemBinding.bind(pinnedLayout);

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on the same view
      // that was cast for chatLayout.
      return new ContentLiveChatBinding((RelativeLayout) rootView, bottomLayout, chatLayout, chatList,
          commentBox, liveChatText, overlayText, binding_pinnedLayout, send, simpleMarginView1,
          simpleMarginView2);
    }
    // If every view up to overlay_text is found but pinned_layout is not, id is R.id.pinned_layout
    // when the break fires and that name is reported, and the nested binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
