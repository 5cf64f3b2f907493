/*
 * Binds the pinned_message_item layout, exposing its root CardView as pinnedCard alongside the
 * comment, name and time texts, a RelativeLayout and a user ImageView. inflate builds the view
 * tree, and bind resolves the children by id, throwing with the first missing id's resource name.
 * Because pinnedCard is the root itself, pinnedCard and getRoot() return the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class PinnedMessageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RelativeLayout liveChatLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView pinnedCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userImage;

  private PinnedMessageItemBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull RelativeLayout liveChatLayout, @NonNull TextView name,
      @NonNull CardView pinnedCard, @NonNull TextView time, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.comment = comment;
    this.liveChatLayout = liveChatLayout;
    this.name = name;
    this.pinnedCard = pinnedCard;
    this.time = time;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the CardView itself. It is added to
    // parent only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pinned_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedMessageItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.live_chat_layout;
      RelativeLayout liveChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is done for pinnedCard: it is the root view cast to CardView, so it can never be
      // missing and id is not updated for it. A root of another type throws ClassCastException
      // here.
      CardView pinnedCard = (CardView) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time for the root field, giving the same reference
      // as pinnedCard.
      return new PinnedMessageItemBinding((CardView) rootView, comment, liveChatLayout, name,
          pinnedCard, time, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
