/*
 * Binds the element_test_title layout, whose CardView root also fills the mainCard field, to
 * eighteen views inside it: nine TextViews, two ImageViews, six LinearLayouts and a plain View.
 * The inflate methods build the view without letting the inflater attach it, then call bind, which
 * looks up each child ID in order and throws NullPointerException naming the first one missing.
 * Only a complete set reaches the private constructor, so every field is non-null for the life of
 * the binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementTestTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout attempt;

  @NonNull
  public final TextView attemptText;

  @NonNull
  public final TextView attmepts;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  /**
   * Same object as the root returned by getRoot; bind casts rootView for it instead of looking it
   * up.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questions;

  @NonNull
  public final LinearLayout reattempt;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout solution;

  /**
   * Typed as a plain View, so bind accepts any view class with the space ID.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView testStatus;

  @NonNull
  public final LinearLayout upcomingLayout;

  @NonNull
  public final TextView upcomingText;

  @NonNull
  public final LinearLayout viewPdf;

  /**
   * Twenty arguments in the order bind passes them; rootView and mainCard are the same CardView.
   */
  private ElementTestTitleBinding(@NonNull CardView rootView, @NonNull LinearLayout attempt,
      @NonNull TextView attemptText, @NonNull TextView attmepts, @NonNull ImageView image,
      @NonNull ImageView lock, @NonNull CardView mainCard, @NonNull TextView marks,
      @NonNull TextView minutes, @NonNull TextView name, @NonNull TextView questions,
      @NonNull LinearLayout reattempt, @NonNull LinearLayout report, @NonNull LinearLayout solution,
      @NonNull View space, @NonNull TextView subtitle, @NonNull TextView testStatus,
      @NonNull LinearLayout upcomingLayout, @NonNull TextView upcomingText,
      @NonNull LinearLayout viewPdf) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.attemptText = attemptText;
    this.attmepts = attmepts;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.reattempt = reattempt;
    this.report = report;
    this.solution = solution;
    this.space = space;
    this.subtitle = subtitle;
    this.testStatus = testStatus;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the inflater does not apply the root's layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the CardView; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.element_test_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the eighteen lookups sets id before calling findChildViewById, so a break leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.attempt;
      LinearLayout attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      id = R.id.attempt_text;
      TextView attemptText = ViewBindings.findChildViewById(rootView, id);
      if (attemptText == null) {
        break missingId;
      }

      id = R.id.attmepts;
      TextView attmepts = ViewBindings.findChildViewById(rootView, id);
      if (attmepts == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // mainCard is the root itself, so it has no null check; a root that is not a CardView throws
      // ClassCastException here, after attempt through lock have been found.
      CardView mainCard = (CardView) rootView;

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.reattempt;
      LinearLayout reattempt = ViewBindings.findChildViewById(rootView, id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.solution;
      LinearLayout solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.test_status;
      // testStatus, upcomingLayout and upcomingText are all required: a layout without any of them
      // cannot be bound even if the rest are present.
      TextView testStatus = ViewBindings.findChildViewById(rootView, id);
      if (testStatus == null) {
        break missingId;
      }

      id = R.id.upcoming_layout;
      LinearLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      LinearLayout viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      // The root is cast a second time here; it already passed the same cast for mainCard, so this
      // cast cannot fail once that one succeeded.
      return new ElementTestTitleBinding((CardView) rootView, attempt, attemptText, attmepts, image,
          lock, mainCard, marks, minutes, name, questions, reattempt, report, solution, space,
          subtitle, testStatus, upcomingLayout, upcomingText, viewPdf);
    }
    // With report missing, the ten lookups before it have passed and the message names report;
    // views after it, such as view_pdf, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
