/*
 * Gives typed access to the answer_list_content layout: an ImageView, three TextViews and the
 * LinearLayout root. Inflate creates the views and bind fills the fields, checking the four ids in
 * the order answerImage, reply, top_answer, username. The first one not found ends the checks and
 * is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class AnswerListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView topAnswer;

  @NonNull
  public final TextView username;

  private AnswerListContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImage,
      @NonNull TextView reply, @NonNull TextView topAnswer, @NonNull TextView username) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.reply = reply;
    this.topAnswer = topAnswer;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the shared error path below report which view
      // was absent.
      id = R.id.answerImage;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // With answerImage and reply present but top_answer missing, the break leaves id equal to
      // R.id.top_answer, and username is never looked up.
      id = R.id.top_answer;
      TextView topAnswer = ViewBindings.findChildViewById(rootView, id);
      if (topAnswer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new AnswerListContentBinding((LinearLayout) rootView, answerImage, reply, topAnswer,
          username);
    }
    // Runs only after a break. It converts the remembered id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
