/*
 * Turns a live_quiz_result_layout layout into typed fields under a FrameLayout root. The fields
 * are a RelativeLayout container, an image and four text views. Both inflate overloads hand the
 * fresh tree to bind. bind finds all six children in a fixed order and throws, naming the first
 * missing id, rather than return a binding with null fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class LiveQuizResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike bindings whose container is the root itself, this RelativeLayout is found as a child.
   * It is therefore a different object from getRoot, which is the FrameLayout above it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView overViewHeading;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView yourScore;

  private LiveQuizResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView overViewHeading,
      @NonNull ImageView overviewImage, @NonNull TextView review, @NonNull TextView score,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from the parent without attaching; the root
    // is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_quiz_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six ids are searched at any depth below the root. A layout without one of them makes bind
   * throw instead of returning.
   */
  @NonNull
  public static LiveQuizResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overView_heading;
      TextView overViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = ViewBindings.findChildViewById(rootView, id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = ViewBindings.findChildViewById(rootView, id);
      if (yourScore == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A layout missing a child therefore
      // reports the missing id before a root that is not a FrameLayout could raise
      // ClassCastException.
      return new LiveQuizResultLayoutBinding((FrameLayout) rootView, mainLayout, overViewHeading,
          overviewImage, review, score, yourScore);
    }
    // For example, if review and score are both missing, the break at review leaves id as
    // R.id.review, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
