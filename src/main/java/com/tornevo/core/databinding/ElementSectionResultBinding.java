/*
 * Binds the element_section_result layout, a LinearLayout root containing eight TextViews, to
 * typed fields. The inflate overloads inflate the layout and hand its root to bind, which looks up
 * each TextView by ID in a fixed order and passes them all to the private constructor. Because
 * every field is final and must be found, a binding either holds all eight views or is never
 * created. getRoot returns the LinearLayout for adding to a parent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementSectionResultBinding implements ViewBinding {
  /**
   * No public field aliases the root; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctQuestion;

  @NonNull
  public final TextView correctTime;

  @NonNull
  public final TextView incorrectTime;

  @NonNull
  public final TextView sectionTotalTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unattemptQuestion;

  @NonNull
  public final TextView unattemptTime;

  @NonNull
  public final TextView wrongQuestion;

  private ElementSectionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctQuestion, @NonNull TextView correctTime,
      @NonNull TextView incorrectTime, @NonNull TextView sectionTotalTime, @NonNull TextView title,
      @NonNull TextView unattemptQuestion, @NonNull TextView unattemptTime,
      @NonNull TextView wrongQuestion) {
    this.rootView = rootView;
    this.correctQuestion = correctQuestion;
    this.correctTime = correctTime;
    this.incorrectTime = incorrectTime;
    this.sectionTotalTime = sectionTotalTime;
    this.title = title;
    this.unattemptQuestion = unattemptQuestion;
    this.unattemptTime = unattemptTime;
    this.wrongQuestion = wrongQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and has
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; addView below attaches instead, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.element_section_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSectionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID goes into id before its lookup so the failure path can name it; for example, if
      // correct_question and correct_time exist but incorrect_time does not, the block exits with
      // id equal to R.id.incorrect_time.
      id = R.id.correct_question;
      TextView correctQuestion = ViewBindings.findChildViewById(rootView, id);
      if (correctQuestion == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = ViewBindings.findChildViewById(rootView, id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.section_total_time;
      TextView sectionTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (sectionTotalTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unattempt_question;
      TextView unattemptQuestion = ViewBindings.findChildViewById(rootView, id);
      if (unattemptQuestion == null) {
        break missingId;
      }

      id = R.id.unattempt_time;
      TextView unattemptTime = ViewBindings.findChildViewById(rootView, id);
      if (unattemptTime == null) {
        break missingId;
      }

      id = R.id.wrong_question;
      TextView wrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestion == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all eight lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ElementSectionResultBinding((LinearLayout) rootView, correctQuestion, correctTime,
          incorrectTime, sectionTotalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
    }
    // getResourceName converts the stored ID to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
