/*
 * Binds the element_quiz_nav layout, a RelativeLayout root holding a TextView, to typed fields.
 * The inflate overloads inflate the layout and hand the root to bind, which checks for the
 * question_number child and throws if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementQuizNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView questionNumber;

  private ElementQuizNavBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView questionNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.questionNumber = questionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQuizNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQuizNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView alone decides attachment; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_quiz_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQuizNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      return new ElementQuizNavBinding((RelativeLayout) rootView, layout, questionNumber);
    }
    // Only question_number can be missing here, so the message always names it; a root that is not
    // a RelativeLayout fails earlier at the cast with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
