/*
 * Binds dialog_comment_layout: a CardView root holding an EditText for the comment and an
 * ImageButton to send it. inflate builds the tree and calls bind, which requires both views. bind
 * returns a binding holding them, or throws a NullPointerException naming the first id that is
 * missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText dialogCommentBox;

  @NonNull
  public final ImageButton dialogSend;

  private DialogCommentLayoutBinding(@NonNull CardView rootView,
      @NonNull EditText dialogCommentBox, @NonNull ImageButton dialogSend) {
    this.rootView = rootView;
    this.dialogCommentBox = dialogCommentBox;
    this.dialogSend = dialogSend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the root is added to it
    // depends on attachToParent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before each search so the code after the block can report whichever
      // lookup failed; the comment box is tried before the send button.
      id = R.id.dialog_comment_box;
      // findChildViewById is generic, so a view with this id that is not an EditText throws a
      // ClassCastException on assignment rather than returning null.
      EditText dialogCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentBox == null) {
        break missingId;
      }

      id = R.id.dialog_send;
      ImageButton dialogSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogSend == null) {
        break missingId;
      }

      // The root cast requires a CardView root; the two children are already checked.
      return new DialogCommentLayoutBinding((CardView) rootView, dialogCommentBox, dialogSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
