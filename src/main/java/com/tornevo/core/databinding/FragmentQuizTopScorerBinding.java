/*
 * Binds the views of the fragment_quiz_top_scorer layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up the heading text and the scorer
 * list by id and throws, naming the first id it cannot find, so a binding object exists only when
 * both views are present. getRoot hands back the LinearLayout at the top so the caller can place
 * it on screen.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentQuizTopScorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quizHeading;

  @NonNull
  public final RecyclerView topScorers;

  private FragmentQuizTopScorerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quizHeading, @NonNull RecyclerView topScorers) {
    this.rootView = rootView;
    this.quizHeading = quizHeading;
    this.topScorers = topScorers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the layout's own root, while parent, if given,
    // still supplies layout params; attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_top_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTopScorerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still set to the view
    // that failed; if top_scorers is missing, quiz_heading is found first and the message names
    // top_scorers.
    missingId: {
      id = R.id.quiz_heading;
      TextView quizHeading = ViewBindings.findChildViewById(rootView, id);
      if (quizHeading == null) {
        break missingId;
      }

      id = R.id.top_scorers;
      RecyclerView topScorers = ViewBindings.findChildViewById(rootView, id);
      if (topScorers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuizTopScorerBinding((LinearLayout) rootView, quizHeading, topScorers);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
