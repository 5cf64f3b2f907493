/*
 * Holds final, typed references to the views of the chat_overlay layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id in a fixed order. It returns a filled instance only when every
 * child is found, and otherwise throws naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * The constructor is private, so instances come only from inflate or bind, after every view has
 * already been resolved.
 */
public final class ChatOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeOverlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView overLayRecycler;

  @NonNull
  public final RelativeLayout overlayCommentBoxLayout;

  @NonNull
  public final EditText overlayEditText;

  @NonNull
  public final Button overlaySendButton;

  private ChatOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeOverlay,
      @NonNull RelativeLayout layout, @NonNull RecyclerView overLayRecycler,
      @NonNull RelativeLayout overlayCommentBoxLayout, @NonNull EditText overlayEditText,
      @NonNull Button overlaySendButton) {
    this.rootView = rootView;
    this.closeOverlay = closeOverlay;
    this.layout = layout;
    this.overLayRecycler = overLayRecycler;
    this.overlayCommentBoxLayout = overlayCommentBoxLayout;
    this.overlayEditText = overlayEditText;
    this.overlaySendButton = overlaySendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. false makes inflate
    // return the layout's own root rather than the parent, which is what bind needs. parent must
    // be non-null whenever attachToParent is true, since it is dereferenced next.
    View root = inflater.inflate(R.layout.chat_overlay, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the view has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_overlay;
      ImageView closeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlay == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast, so layout and getRoot() return
      // the same RelativeLayout, and a root of another type throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.overLay_recycler;
      RecyclerView overLayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overLayRecycler == null) {
        break missingId;
      }

      id = R.id.overlay_comment_box_layout;
      RelativeLayout overlayCommentBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayCommentBoxLayout == null) {
        break missingId;
      }

      id = R.id.overlay_edit_text;
      EditText overlayEditText = ViewBindings.findChildViewById(rootView, id);
      if (overlayEditText == null) {
        break missingId;
      }

      id = R.id.overlay_send_button;
      Button overlaySendButton = ViewBindings.findChildViewById(rootView, id);
      if (overlaySendButton == null) {
        break missingId;
      }

      return new ChatOverlayBinding((RelativeLayout) rootView, closeOverlay, layout, overLayRecycler,
          overlayCommentBoxLayout, overlayEditText, overlaySendButton);
    }
    // This line is reached only through a break, so id holds the last id assigned. For example, if
    // close_overlay is found but overLay_recycler is not, getResourceName yields the
    // package:id/overLay_recycler form and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
