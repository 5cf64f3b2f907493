/*
 * Binds the fragment_over_view layout's FrameLayout root and twenty views under it to final fields
 * of their exact widget types: text views, image views, and linear and relative layouts. Both
 * inflate overloads end in bind. bind searches for each id in turn and throws at the first one it
 * cannot find; otherwise it passes every view to the private constructor. Since bind is the only
 * caller of that constructor, any instance has all twenty fields set to non-null views, and
 * nothing in the class changes them afterwards.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentOverViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final RelativeLayout attemptAnotherQuiz;

  @NonNull
  public final RelativeLayout backToHome;

  @NonNull
  public final RelativeLayout bottomButtonHolder;

  /**
   * homeIcon is bound through the camelCase id R.id.homeIcon, unlike the snake_case ids of the
   * other views.
   */
  @NonNull
  public final ImageView homeIcon;

  /**
   * In this layout main_layout is a RelativeLayout, while FragmentOnlyBooksLayoutBinding binds an
   * id of the same name as a LinearLayout. Each binding types the view as its own layout declares
   * it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView testLabel;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final LinearLayout testSeriesButton;

  @NonNull
  public final LinearLayout topScorer;

  @NonNull
  public final LinearLayout viewSolutions;

  @NonNull
  public final TextView yourRank;

  @NonNull
  public final TextView yourScore;

  /**
   * Stores the twenty views as given, with no checks of its own. bind makes sure none is null
   * before calling it.
   */
  private FragmentOverViewBinding(@NonNull FrameLayout rootView, @NonNull TextView accuracy,
      @NonNull LinearLayout accuracyLayout, @NonNull RelativeLayout attemptAnotherQuiz,
      @NonNull RelativeLayout backToHome, @NonNull RelativeLayout bottomButtonHolder,
      @NonNull ImageView homeIcon, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView overviewImage, @NonNull TextView rank, @NonNull LinearLayout rankLayout,
      @NonNull TextView review, @NonNull TextView score, @NonNull LinearLayout shareLayout,
      @NonNull TextView testLabel, @NonNull LinearLayout testLayout,
      @NonNull LinearLayout testSeriesButton, @NonNull LinearLayout topScorer,
      @NonNull LinearLayout viewSolutions, @NonNull TextView yourRank,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyLayout = accuracyLayout;
    this.attemptAnotherQuiz = attemptAnotherQuiz;
    this.backToHome = backToHome;
    this.bottomButtonHolder = bottomButtonHolder;
    this.homeIcon = homeIcon;
    this.mainLayout = mainLayout;
    this.overviewImage = overviewImage;
    this.rank = rank;
    this.rankLayout = rankLayout;
    this.review = review;
    this.score = score;
    this.shareLayout = shareLayout;
    this.testLabel = testLabel;
    this.testLayout = testLayout;
    this.testSeriesButton = testSeriesButton;
    this.topScorer = topScorer;
    this.viewSolutions = viewSolutions;
    this.yourRank = yourRank;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the inflated root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The parent supplies layout params
    // only, and the addView below attaches the root before bind. A null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each of the twenty steps sets id, looks it up and breaks on null, so control reaches the
    // throw only through a break. With accuracy present and accuracy_layout absent, the first
    // check passes and the second breaks. The error then names accuracy_layout, and later views
    // are never searched.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.accuracy_layout;
      LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.attempt_another_quiz;
      RelativeLayout attemptAnotherQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptAnotherQuiz == null) {
        break missingId;
      }

      id = R.id.back_to_home;
      RelativeLayout backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.bottom_button_holder;
      RelativeLayout bottomButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonHolder == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = ViewBindings.findChildViewById(rootView, id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.test_label;
      TextView testLabel = ViewBindings.findChildViewById(rootView, id);
      if (testLabel == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.test_series_button;
      LinearLayout testSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesButton == null) {
        break missingId;
      }

      id = R.id.top_scorer;
      LinearLayout topScorer = ViewBindings.findChildViewById(rootView, id);
      if (topScorer == null) {
        break missingId;
      }

      id = R.id.view_solutions;
      LinearLayout viewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (viewSolutions == null) {
        break missingId;
      }

      id = R.id.your_rank;
      TextView yourRank = ViewBindings.findChildViewById(rootView, id);
      if (yourRank == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = ViewBindings.findChildViewById(rootView, id);
      if (yourScore == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The arguments follow the constructor's
      // parameter order, which matches the lookup order.
      return new FragmentOverViewBinding((FrameLayout) rootView, accuracy, accuracyLayout,
          attemptAnotherQuiz, backToHome, bottomButtonHolder, homeIcon, mainLayout, overviewImage,
          rank, rankLayout, review, score, shareLayout, testLabel, testLayout, testSeriesButton,
          topScorer, viewSolutions, yourRank, yourScore);
    }
    // Converts the saved id to a resource name such as com.tornevo.core:id/your_score, so the
    // message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
