/*
 * Binds the fragment_test_full_solution layout, a LinearLayout root whose sixteen required
 * children become public final fields: four TextViews, five ImageViews, two MathView widgets, two
 * LinearLayouts, a ProgressBar, a RecyclerView and an ExoPlayer PlayerView. Callers use one of the
 * inflate overloads or call bind on a view they inflated themselves; either way bind resolves all
 * sixteen IDs in a fixed order before constructing the object. Construction is all or nothing: the
 * first missing child ends the lookup and bind throws, so a returned binding holds no null field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

import io.github.kexanie.library.MathView;

public final class FragmentTestFullSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullSolution;

  /**
   * A child found by R.id.linearLayout, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView questionImage2;

  @NonNull
  public final ImageView questionImage3;

  /**
   * Looked up by R.id.question_text and assigned as a MathView; a different view type under that
   * ID fails the assignment with a ClassCastException.
   */
  @NonNull
  public final MathView questionText;

  @NonNull
  public final ImageView solutionImage1;

  @NonNull
  public final ImageView solutionImage2;

  @NonNull
  public final MathView solutionText;

  @NonNull
  public final RecyclerView testOptionList;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoSolutionTitle;

  /**
   * The ExoPlayer view from the layout; this class only keeps the reference and does nothing with
   * the player.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Parameter order must match the argument order in bind; swapping two parameters of the same
   * type, such as questionImage2 and questionImage3, still compiles but wires each view to the
   * wrong field.
   */
  private FragmentTestFullSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullSolution, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loadingBar, @NonNull TextView next, @NonNull TextView previous,
      @NonNull ImageView questionImage, @NonNull ImageView questionImage2,
      @NonNull ImageView questionImage3, @NonNull MathView questionText,
      @NonNull ImageView solutionImage1, @NonNull ImageView solutionImage2,
      @NonNull MathView solutionText, @NonNull RecyclerView testOptionList,
      @NonNull LinearLayout videoLayout, @NonNull TextView videoSolutionTitle,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.fullSolution = fullSolution;
    this.linearLayout = linearLayout;
    this.loadingBar = loadingBar;
    this.next = next;
    this.previous = previous;
    this.questionImage = questionImage;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.questionText = questionText;
    this.solutionImage1 = solutionImage1;
    this.solutionImage2 = solutionImage2;
    this.solutionText = solutionText;
    this.testOptionList = testOptionList;
    this.videoLayout = videoLayout;
    this.videoSolutionTitle = videoSolutionTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params; the
    // next step attaches explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_full_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so on failure it names
      // exactly the view that was not found.
      id = R.id.full_solution;
      TextView fullSolution = ViewBindings.findChildViewById(rootView, id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_image2;
      ImageView questionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage2 == null) {
        break missingId;
      }

      id = R.id.question_image3;
      ImageView questionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage3 == null) {
        break missingId;
      }

      id = R.id.question_text;
      // As with questionText above, the generic lookup result is assigned as a MathView, so the
      // layout must declare that type under question_text.
      MathView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.solutionImage1;
      ImageView solutionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage1 == null) {
        break missingId;
      }

      id = R.id.solutionImage2;
      ImageView solutionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage2 == null) {
        break missingId;
      }

      id = R.id.solution_text;
      MathView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.test_option_list;
      RecyclerView testOptionList = ViewBindings.findChildViewById(rootView, id);
      if (testOptionList == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_solution_title;
      TextView videoSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSolutionTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup; reaching the constructor below means all sixteen views were found.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before any binding
      // is returned.
      return new FragmentTestFullSolutionBinding((LinearLayout) rootView, fullSolution,
          linearLayout, loadingBar, next, previous, questionImage, questionImage2, questionImage3,
          questionText, solutionImage1, solutionImage2, solutionText, testOptionList, videoLayout,
          videoSolutionTitle, videoView);
    }
    // getResourceName turns the int ID into its full resource name, so a missing video_view yields
    // a message ending in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
