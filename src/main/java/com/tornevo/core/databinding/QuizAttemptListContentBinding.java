/*
 * Binds a quiz attempt list entry to four typed child views under a ConstraintLayout root, one of
 * them a MathView from an external library. Both inflate overloads create the tree from the layout
 * resource and pass it to bind. bind either returns a binding holding all four views or throws
 * naming the first ID not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

public final class QuizAttemptListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attemptInfoHolder;

  @NonNull
  public final TextView attemptQuestionNumber;

  @NonNull
  public final Button fullSolution;

  /**
   * Typed as MathView, so if a view with this ID belongs to a different class, the assignment from
   * the generic lookup throws ClassCastException.
   */
  @NonNull
  public final MathView questionSolution;

  private QuizAttemptListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attemptInfoHolder, @NonNull TextView attemptQuestionNumber,
      @NonNull Button fullSolution, @NonNull MathView questionSolution) {
    this.rootView = rootView;
    this.attemptInfoHolder = attemptInfoHolder;
    this.attemptQuestionNumber = attemptQuestionNumber;
    this.fullSolution = fullSolution;
    this.questionSolution = questionSolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAttemptListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAttemptListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's root; a parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.quiz_attempt_list_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAttemptListContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name. If both full_solution and question_solution
    // are missing, only full_solution is reported.
    missingId: {
      id = R.id.attempt_info_holder;
      LinearLayout attemptInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (attemptInfoHolder == null) {
        break missingId;
      }

      id = R.id.attempt_question_number;
      TextView attemptQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuestionNumber == null) {
        break missingId;
      }

      id = R.id.full_solution;
      Button fullSolution = ViewBindings.findChildViewById(rootView, id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.question_solution;
      MathView questionSolution = ViewBindings.findChildViewById(rootView, id);
      if (questionSolution == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new QuizAttemptListContentBinding((ConstraintLayout) rootView, attemptInfoHolder,
          attemptQuestionNumber, fullSolution, questionSolution);
    }
    // id holds the ID of the failed lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
