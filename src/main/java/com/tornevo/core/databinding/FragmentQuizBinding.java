/*
 * Binds the fragment_quiz layout, a LinearLayout root with thirty-five required descendant views.
 * Among them are five parallel sets of option views (TextView, LinearLayout and ImageView each),
 * two ProgressBars, a RecyclerView and a ScrollView. inflate inflates the layout detached, adds it
 * to the parent when asked and hands it to bind. bind looks up each child in a fixed order and
 * either builds the binding from all of them or throws a NullPointerException naming the first
 * absent id, so no field of a built instance is null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentQuizBinding implements ViewBinding {
  /**
   * The outer LinearLayout. getRoot returns it with that type, and bind requires the inflated root
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final RecyclerView listQuestionNavigation;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView next;

  /**
   * The five option texts, containers and images are separate fields rather than arrays. All
   * fifteen are required, so this binding cannot represent a layout with fewer than five of each.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final LinearLayout optionButton1;

  @NonNull
  public final LinearLayout optionButton2;

  @NonNull
  public final LinearLayout optionButton3;

  @NonNull
  public final LinearLayout optionButton4;

  @NonNull
  public final LinearLayout optionButton5;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView optionImage4;

  @NonNull
  public final ImageView optionImage5;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final LinearLayout questionNumberHolder;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ProgressBar quizProgress;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView removeAttempt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView solution;

  @NonNull
  public final LinearLayout solutionLayout;

  /**
   * submit is a TextView in this layout, while the profile binding types its own submit as a
   * Button. Each binding takes the view type from its own layout, so R.id.submit does not mean one
   * view class across layouts.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Takes thirty-six views, the root plus one per public field, in field order. bind passes them
   * by position, and neighbouring parameters often share a type; option1 to option5 are all
   * TextView, for example. A mismatch in order would still compile and bind the wrong view to a
   * field.
   */
  private FragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView explanation,
      @NonNull RecyclerView listQuestionNavigation, @NonNull ProgressBar loadingBar,
      @NonNull ImageView next, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView option5,
      @NonNull LinearLayout optionButton1, @NonNull LinearLayout optionButton2,
      @NonNull LinearLayout optionButton3, @NonNull LinearLayout optionButton4,
      @NonNull LinearLayout optionButton5, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView previous,
      @NonNull ImageView questionImage, @NonNull TextView questionNumber,
      @NonNull LinearLayout questionNumberHolder, @NonNull TextView questionText,
      @NonNull ProgressBar quizProgress, @NonNull TextView quizTitle, @NonNull TextView removeAttempt,
      @NonNull ScrollView scrollView, @NonNull TextView skip, @NonNull TextView solution,
      @NonNull LinearLayout solutionLayout, @NonNull TextView submit, @NonNull TextView time,
      @NonNull TextView totalQuestion) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.listQuestionNavigation = listQuestionNavigation;
    this.loadingBar = loadingBar;
    this.next = next;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionImage4 = optionImage4;
    this.optionImage5 = optionImage5;
    this.optionsHolder = optionsHolder;
    this.previous = previous;
    this.questionImage = questionImage;
    this.questionNumber = questionNumber;
    this.questionNumberHolder = questionNumberHolder;
    this.questionText = questionText;
    this.quizProgress = quizProgress;
    this.quizTitle = quizTitle;
    this.removeAttempt = removeAttempt;
    this.scrollView = scrollView;
    this.skip = skip;
    this.solution = solution;
    this.solutionLayout = solutionLayout;
    this.submit = submit;
    this.time = time;
    this.totalQuestion = totalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root. The caller has to
   * supply them when adding the root to a container.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching because LayoutInflater returns the parent, not the inflated view,
   * when attachToRoot is true. bind would then receive the parent, and its LinearLayout cast would
   * fail.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through findChildViewById, which calls findViewById on each of rootView's
   * children in turn and returns the first match. A view nested at any depth below the root is
   * found, while the root itself never matches.
   */
  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so a view with this id but an unrelated class,
      // such as an ImageView under R.id.explanation, throws ClassCastException at this assignment
      // instead of producing the missing-view message.
      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      // A RecyclerView shows nothing until the caller attaches an adapter and a layout manager,
      // neither of which is set here.
      id = R.id.list_question_navigation;
      RecyclerView listQuestionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (listQuestionNavigation == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The option lookups run in three passes of five: texts, then containers, then images. In a
      // layout with only four option texts, the search stops at option_5, and the option_button
      // and option_image ids are never checked.
      id = R.id.option_1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      TextView option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_button_1;
      LinearLayout optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.option_button_2;
      LinearLayout optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.option_button_3;
      LinearLayout optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.option_button_4;
      LinearLayout optionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.option_button_5;
      LinearLayout optionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton5 == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_number_holder;
      LinearLayout questionNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberHolder == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_progress;
      ProgressBar quizProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizProgress == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.remove_attempt;
      TextView removeAttempt = ViewBindings.findChildViewById(rootView, id);
      if (removeAttempt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.solution;
      TextView solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      // The assignment accepts any TextView subclass, so a Button under R.id.submit would also
      // bind here. An unrelated view class throws ClassCastException.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // total_question is the last of the thirty-five lookups. If it alone is absent, every other
      // view has already been found, and the message names only total_question.
      id = R.id.total_question;
      TextView totalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestion == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The LinearLayout cast is the final
      // check, so a root of another class fails here after every child was found.
      return new FragmentQuizBinding((LinearLayout) rootView, explanation, listQuestionNavigation,
          loadingBar, next, option1, option2, option3, option4, option5, optionButton1,
          optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2,
          optionImage3, optionImage4, optionImage5, optionsHolder, previous, questionImage,
          questionNumber, questionNumberHolder, questionText, quizProgress, quizTitle,
          removeAttempt, scrollView, skip, solution, solutionLayout, submit, time, totalQuestion);
    }
    // The message gives the entry of the first failing id in lookup order. For a layout with only
    // four option texts, the name ends in id/option_5, not the Java field name option5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
