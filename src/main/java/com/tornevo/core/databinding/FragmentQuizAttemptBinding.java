/*
 * Binds the fragment_quiz_attempt layout, a FrameLayout root holding a single RecyclerView.
 * inflate inflates the layout detached, adds it to the parent when asked, and passes it to bind.
 * bind finds the RecyclerView among the root's descendants or throws naming its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentQuizAttemptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView quizAttemptRecycler;

  private FragmentQuizAttemptBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView quizAttemptRecycler) {
    this.rootView = rootView;
    this.quizAttemptRecycler = quizAttemptRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentQuizAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizAttemptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.quiz_attempt_recycler;
      RecyclerView quizAttemptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizAttemptRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root class makes this cast throw
      // ClassCastException, even though the RecyclerView was found.
      return new FragmentQuizAttemptBinding((FrameLayout) rootView, quizAttemptRecycler);
    }
    // With only one lookup, the id reported here is always quiz_attempt_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
