/*
 * Holds typed references to the root LinearLayout of the element_test_nav_options layout and seven
 * views inside it. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order, throws on the first one missing and otherwise passes them all to the private constructor.
 * Fields are final and set once, so a binding never changes after creation.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementTestNavOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testNavAttempt;

  @NonNull
  public final RecyclerView testNavGridRecyclerView;

  @NonNull
  public final TextView testNavMarkReview;

  @NonNull
  public final TextView testNavNotAttempt;

  @NonNull
  public final ProgressBar testNavProgress;

  @NonNull
  public final LinearLayout testNavSectionLayout;

  @NonNull
  public final TextView testNavSectionName;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ElementTestNavOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testNavAttempt, @NonNull RecyclerView testNavGridRecyclerView,
      @NonNull TextView testNavMarkReview, @NonNull TextView testNavNotAttempt,
      @NonNull ProgressBar testNavProgress, @NonNull LinearLayout testNavSectionLayout,
      @NonNull TextView testNavSectionName) {
    this.rootView = rootView;
    this.testNavAttempt = testNavAttempt;
    this.testNavGridRecyclerView = testNavGridRecyclerView;
    this.testNavMarkReview = testNavMarkReview;
    this.testNavNotAttempt = testNavNotAttempt;
    this.testNavProgress = testNavProgress;
    this.testNavSectionLayout = testNavSectionLayout;
    this.testNavSectionName = testNavSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestNavOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, nothing is attached and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestNavOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout root itself, which bind needs; attachment
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_test_nav_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestNavOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the error code after it; passing all seven
    // checks reaches the return inside, so that code runs only for a missing view.
    missingId: {
      id = R.id.test_nav_attempt;
      TextView testNavAttempt = ViewBindings.findChildViewById(rootView, id);
      if (testNavAttempt == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_recyclerView;
      RecyclerView testNavGridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testNavGridRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nav_mark_review;
      TextView testNavMarkReview = ViewBindings.findChildViewById(rootView, id);
      if (testNavMarkReview == null) {
        break missingId;
      }

      id = R.id.test_nav_not_attempt;
      TextView testNavNotAttempt = ViewBindings.findChildViewById(rootView, id);
      if (testNavNotAttempt == null) {
        break missingId;
      }

      id = R.id.test_nav_progress;
      ProgressBar testNavProgress = ViewBindings.findChildViewById(rootView, id);
      if (testNavProgress == null) {
        break missingId;
      }

      id = R.id.test_nav_section_layout;
      LinearLayout testNavSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (testNavSectionLayout == null) {
        break missingId;
      }

      id = R.id.test_nav_section_name;
      TextView testNavSectionName = ViewBindings.findChildViewById(rootView, id);
      if (testNavSectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ElementTestNavOptionsBinding((LinearLayout) rootView, testNavAttempt,
          testNavGridRecyclerView, testNavMarkReview, testNavNotAttempt, testNavProgress,
          testNavSectionLayout, testNavSectionName);
    }
    // id still holds the last ID tried: if test_nav_progress is absent after four lookups succeed,
    // the message names that ID, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
