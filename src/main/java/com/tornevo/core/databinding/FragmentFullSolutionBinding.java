/*
 * Holds typed references to the eleven children of the fragment_full_solution layout under a
 * LinearLayout root: six TextViews, two ImageViews, a ProgressBar, a LinearLayout and a
 * RelativeLayout. The static inflate methods create the tree from the layout and pass it to bind,
 * which resolves each child by id and builds the instance. bind can also be called directly on a
 * view inflated elsewhere. Construction either yields every view non-null or fails with a
 * NullPointerException naming the first child not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentFullSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctOption;

  @NonNull
  public final TextView fullSolution;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView wrongOption;

  @NonNull
  public final RelativeLayout youtubeButton;

  @NonNull
  public final ImageView youtubeButtonImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The fields are final and are never reassigned afterwards.
   */
  private FragmentFullSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctOption, @NonNull TextView fullSolution,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout optionsHolder,
      @NonNull TextView questionText, @NonNull TextView solutionText,
      @NonNull ImageView videoImage, @NonNull TextView videoTitle, @NonNull TextView wrongOption,
      @NonNull RelativeLayout youtubeButton, @NonNull ImageView youtubeButtonImage) {
    this.rootView = rootView;
    this.correctOption = correctOption;
    this.fullSolution = fullSolution;
    this.loadingBar = loadingBar;
    this.optionsHolder = optionsHolder;
    this.questionText = questionText;
    this.solutionText = solutionText;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
    this.wrongOption = wrongOption;
    this.youtubeButton = youtubeButton;
    this.youtubeButtonImage = youtubeButtonImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is inflated detached, using parent
    // only for layout params, and is added by hand when requested. This way bind always receives
    // the layout's own root rather than the parent, which the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.fragment_full_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullSolutionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block jumps past the return to the error path below. id is
    // reassigned before each lookup, so on a break it names the view just searched.
    missingId: {
      id = R.id.correct_option;
      TextView correctOption = ViewBindings.findChildViewById(rootView, id);
      if (correctOption == null) {
        break missingId;
      }

      id = R.id.full_solution;
      TextView fullSolution = ViewBindings.findChildViewById(rootView, id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wrong_option;
      TextView wrongOption = ViewBindings.findChildViewById(rootView, id);
      if (wrongOption == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      RelativeLayout youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.youtube_button_image;
      ImageView youtubeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButtonImage == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout. A view of another type raises
      // ClassCastException here, after all eleven lookups have succeeded.
      return new FragmentFullSolutionBinding((LinearLayout) rootView, correctOption, fullSolution,
          loadingBar, optionsHolder, questionText, solutionText, videoImage, videoTitle,
          wrongOption, youtubeButton, youtubeButtonImage);
    }
    // Example: if video_title is absent, the earlier lookups pass, id holds R.id.video_title, and
    // the message ends with id/video_title. The two views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
