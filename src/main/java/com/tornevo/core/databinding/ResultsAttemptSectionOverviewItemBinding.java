/*
 * Binds one section row of an attempt's results overview. A LinearLayout root holds a header
 * LinearLayout, an arrow image, a label, a ProgressBar and a nested RecyclerView. inflate builds
 * the tree and calls bind. bind looks up the five children in order and throws on the first one
 * missing, so a returned binding always has every field set. Filling the nested list or driving
 * the progress bar is left to the users of the binding.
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

public final class ResultsAttemptSectionOverviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ProgressBar groupProgress;

  @NonNull
  public final TextView lblListHeader;

  /**
   * A RecyclerView inside an item layout. Whoever uses this binding has to give it its own adapter
   * and layout manager, because the binding sets neither.
   */
  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final LinearLayout sectionHeader;

  /**
   * Private. Instances are made only by bind, after every lookup has succeeded.
   */
  private ResultsAttemptSectionOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ProgressBar groupProgress,
      @NonNull TextView lblListHeader, @NonNull RecyclerView questionsRecycler,
      @NonNull LinearLayout sectionHeader) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.groupProgress = groupProgress;
    this.lblListHeader = lblListHeader;
    this.questionsRecycler = questionsRecycler;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.results_attempt_section_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's order. If both arrow_down and lblListHeader are absent,
    // arrow_down fails first and is the only one named in the exception.
    missingId: {
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, R.id.arrow_down);
      if (arrowDown == null) {
        id = R.id.arrow_down;
        break missingId;
      }

      ProgressBar groupProgress = ViewBindings.findChildViewById(rootView, R.id.group_progress);
      if (groupProgress == null) {
        id = R.id.group_progress;
        break missingId;
      }

      TextView lblListHeader = ViewBindings.findChildViewById(rootView, R.id.lblListHeader);
      if (lblListHeader == null) {
        id = R.id.lblListHeader;
        break missingId;
      }

      // The variable's type fixes the class the lookup expects. A non-RecyclerView under
      // questions_recycler causes a ClassCastException here, not a missing-view error.
      RecyclerView questionsRecycler = ViewBindings.findChildViewById(rootView, R.id.questions_recycler);
      if (questionsRecycler == null) {
        id = R.id.questions_recycler;
        break missingId;
      }

      LinearLayout sectionHeader = ViewBindings.findChildViewById(rootView, R.id.section_header);
      if (sectionHeader == null) {
        id = R.id.section_header;
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ResultsAttemptSectionOverviewItemBinding((LinearLayout) rootView, arrowDown,
          groupProgress, lblListHeader, questionsRecycler, sectionHeader);
    }
    // Turns the stored id into its resource name for the message. The exception type is
    // NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
