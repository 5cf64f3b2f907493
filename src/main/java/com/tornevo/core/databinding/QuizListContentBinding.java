/*
 * Binds a quiz list entry to eleven typed child views under a LinearLayout root: five TextViews,
 * three ImageViews and three LinearLayouts. Both inflate overloads end in bind. bind searches for
 * every ID below the root and builds the binding only when all eleven exist. Otherwise it throws
 * with the resource name of the first ID it could not find. Fields are final and assigned once by
 * the private constructor.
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

public final class QuizListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptCount;

  @NonNull
  public final LinearLayout attemptLayout;

  @NonNull
  public final ImageView ivAttempt;

  @NonNull
  public final TextView quizAttempt;

  /**
   * Unlike the TextView quizAttempt above, this is an ImageView; bind looks it up under its own
   * ID, quiz_attempt2.
   */
  @NonNull
  public final ImageView quizAttempt2;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView quizQuestionCount;

  @NonNull
  public final TextView quizStatus;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final LinearLayout viewAndViewCount;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Private; bind passes the eleven views in declared field order after checking each for null.
   */
  private QuizListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptCount,
      @NonNull LinearLayout attemptLayout, @NonNull ImageView ivAttempt,
      @NonNull TextView quizAttempt, @NonNull ImageView quizAttempt2, @NonNull ImageView quizImage,
      @NonNull TextView quizQuestionCount, @NonNull TextView quizStatus,
      @NonNull TextView quizTitle, @NonNull LinearLayout viewAndViewCount,
      @NonNull LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.attemptCount = attemptCount;
    this.attemptLayout = attemptLayout;
    this.ivAttempt = ivAttempt;
    this.quizAttempt = quizAttempt;
    this.quizAttempt2 = quizAttempt2;
    this.quizImage = quizImage;
    this.quizQuestionCount = quizQuestionCount;
    this.quizStatus = quizStatus;
    this.quizTitle = quizTitle;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root's layout_ attributes yield no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false whatever attachToParent says. The inflater therefore returns
    // the layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.quiz_list_content, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is true and parent is null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the error code with id set to the ID just tried. Lookups run
    // alphabetically, so a tree lacking quiz_image and quiz_title reports quiz_image.
    missingId: {
      id = R.id.attempt_count;
      TextView attemptCount = ViewBindings.findChildViewById(rootView, id);
      if (attemptCount == null) {
        break missingId;
      }

      id = R.id.attempt_layout;
      LinearLayout attemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptLayout == null) {
        break missingId;
      }

      id = R.id.iv_attempt;
      ImageView ivAttempt = ViewBindings.findChildViewById(rootView, id);
      if (ivAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt;
      TextView quizAttempt = ViewBindings.findChildViewById(rootView, id);
      if (quizAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt2;
      ImageView quizAttempt2 = ViewBindings.findChildViewById(rootView, id);
      if (quizAttempt2 == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_question_count;
      TextView quizQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionCount == null) {
        break missingId;
      }

      id = R.id.quiz_status;
      TextView quizStatus = ViewBindings.findChildViewById(rootView, id);
      if (quizStatus == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.view_and_view_count;
      LinearLayout viewAndViewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAndViewCount == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. Five arguments are TextViews and three are
      // ImageViews, so a swapped pair would still compile.
      return new QuizListContentBinding((LinearLayout) rootView, attemptCount, attemptLayout,
          ivAttempt, quizAttempt, quizAttempt2, quizImage, quizQuestionCount, quizStatus, quizTitle,
          viewAndViewCount, viewCountLayout);
    }
    // Maps the numeric ID back to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout and binding that disagree fail on the first bind
    // call rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
