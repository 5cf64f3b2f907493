/*
 * Holds the five views of one live chat row under a LinearLayout root: commenter name, comment
 * text, time and avatar image inside an inner ConstraintLayout. Callers obtain it through inflate,
 * which inflates the row and calls bind, or through bind on an already inflated view. bind
 * searches the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ElementLiveChatBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a LinearLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout liveChatLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Typed as CircularImageView from the imported library; a different widget under user_image
   * would fail the lookup's typed assignment.
   */
  @NonNull
  public final CircularImageView userImage;

  private ElementLiveChatBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout liveChatLayout, @NonNull TextView name, @NonNull TextView time,
      @NonNull CircularImageView userImage) {
    this.rootView = rootView;
    this.comment = comment;
    this.liveChatLayout = liveChatLayout;
    this.name = name;
    this.time = time;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_live_chat, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLiveChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so breaking out leaves it on the missing entry.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.live_chat_layout;
      ConstraintLayout liveChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLayout == null) {
        break missingId;
      }

      // R.id.name is also used by the course card binding; there is no clash because
      // findChildViewById searches only below this root.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views.
      return new ElementLiveChatBinding((LinearLayout) rootView, comment, liveChatLayout, name,
          time, userImage);
    }
    // The numeric id becomes a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
