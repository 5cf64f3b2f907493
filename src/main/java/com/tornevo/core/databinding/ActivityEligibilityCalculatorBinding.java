/*
 * Binds the activity_eligibility_calculator layout into final, non-null fields: a RelativeLayout
 * root holding an autocomplete field, a date field, three buttons, four LinearLayout sections, a
 * grid, a progress bar and several text views. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up all fifteen children
 * by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, so a constructed binding never holds a null view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityEligibilityCalculatorBinding implements ViewBinding {
  /**
   * Kept only so getRoot can return the root typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoComplete;

  @NonNull
  public final Button calculate;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout descFrame;

  @NonNull
  public final EditText dob;

  @NonNull
  public final Button fiNext;

  @NonNull
  public final TextView finalResult;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView layoutPercentage;

  @NonNull
  public final ProgressBar layoutProgress;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Button tNext;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEligibilityCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoComplete, @NonNull Button calculate,
      @NonNull TextView desc, @NonNull FrameLayout descFrame, @NonNull EditText dob,
      @NonNull Button fiNext, @NonNull TextView finalResult, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout fourthLayout, @NonNull GridLayout gridLayout,
      @NonNull TextView layoutPercentage, @NonNull ProgressBar layoutProgress,
      @NonNull LinearLayout secondLayout, @NonNull Button tNext, @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.calculate = calculate;
    this.desc = desc;
    this.descFrame = descFrame;
    this.dob = dob;
    this.fiNext = fiNext;
    this.finalResult = finalResult;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.gridLayout = gridLayout;
    this.layoutPercentage = layoutPercentage;
    this.layoutProgress = layoutProgress;
    this.secondLayout = secondLayout;
    this.tNext = tNext;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEligibilityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params declared on the layout's root element are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibilityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets the inflater build matching
    // layout params, and attaching is done by hand below, so the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_eligibility_calculator, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibilityCalculatorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still holds the id that
    // was not found.
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // error path; only a run with no misses reaches the return.
    missingId: {
      id = R.id.autoComplete;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view has this id.
      AppCompatAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.calculate;
      Button calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descFrame;
      FrameLayout descFrame = ViewBindings.findChildViewById(rootView, id);
      if (descFrame == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.fiNext;
      Button fiNext = ViewBindings.findChildViewById(rootView, id);
      if (fiNext == null) {
        break missingId;
      }

      id = R.id.finalResult;
      TextView finalResult = ViewBindings.findChildViewById(rootView, id);
      if (finalResult == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.layoutPercentage;
      TextView layoutPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercentage == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ProgressBar layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tNext;
      Button tNext = ViewBindings.findChildViewById(rootView, id);
      if (tNext == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityEligibilityCalculatorBinding((RelativeLayout) rootView, autoComplete,
          calculate, desc, descFrame, dob, fiNext, finalResult, firstLayout, fourthLayout,
          gridLayout, layoutPercentage, layoutProgress, secondLayout, tNext, thirdLayout);
    }
    // getResourceName turns the int id into its full name. For example, if dob were the first view
    // absent, the message would end in id/dob, and lookups after it would never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
