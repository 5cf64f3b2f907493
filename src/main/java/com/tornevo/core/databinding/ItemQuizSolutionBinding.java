/*
 * Gives typed access to the item_quiz_solution layout: question, answer and solution texts, an
 * image for each, a solution header, a nested solution layout and a video-solution button under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind requires all nine
 * children and throws with the resource name of the first one missing. Nothing in the binding
 * changes after construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ItemQuizSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child here is required; bind fails if the layout omits any of them, even an image that a
   * given question may not need.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView solutionHeader;

  @NonNull
  public final ImageView solutionImage;

  @NonNull
  public final LinearLayout solutionLayout;

  @NonNull
  public final TextView solutionText;

  /**
   * A Button, so the view with this id must be a Button or a subclass, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Button videoSolution;

  private ItemQuizSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView answerImage, @NonNull TextView question, @NonNull ImageView questionImage,
      @NonNull TextView solutionHeader, @NonNull ImageView solutionImage,
      @NonNull LinearLayout solutionLayout, @NonNull TextView solutionText,
      @NonNull Button videoSolution) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerImage = answerImage;
    this.question = question;
    this.questionImage = questionImage;
    this.solutionHeader = solutionHeader;
    this.solutionImage = solutionImage;
    this.solutionLayout = solutionLayout;
    this.solutionText = solutionText;
    this.videoSolution = videoSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attachToParent true means
    // parent is added to directly and so must be non-null.
    View root = inflater.inflate(R.layout.item_quiz_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizSolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each stores its id first. The first null result breaks out
    // with id still naming that child, and later children are never checked.
    missingId: {
      id = R.id.answer;
      // The lookup's generic return type is inferred from the variable, so a view with this id of
      // an incompatible class throws ClassCastException rather than breaking.
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.solution_header;
      TextView solutionHeader = ViewBindings.findChildViewById(rootView, id);
      if (solutionHeader == null) {
        break missingId;
      }

      id = R.id.solution_image;
      ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.video_solution;
      Button videoSolution = ViewBindings.findChildViewById(rootView, id);
      if (videoSolution == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass; a different root type
      // throws ClassCastException here.
      return new ItemQuizSolutionBinding((LinearLayout) rootView, answer, answerImage, question,
          questionImage, solutionHeader, solutionImage, solutionLayout, solutionText, videoSolution
         );
    }
    // For example, with solution_layout absent the six earlier lookups pass, id ends as
    // R.id.solution_layout, and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
