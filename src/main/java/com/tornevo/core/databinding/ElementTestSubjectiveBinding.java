/*
 * Binds the element_test_subjective layout, a RelativeLayout root with nine views inside, among
 * them an attempt LinearLayout and a mainCard CardView. inflate creates the view tree and defers
 * to bind. bind searches for each child by ID, throws NullPointerException with the ID's resource
 * name as soon as one is missing, and only with all nine present calls the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementTestSubjectiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attempt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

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
  public final TextView subtitle;

  /**
   * All ten arguments are non-null and come from bind; the first is the root, the rest are views
   * inside it.
   */
  private ElementTestSubjectiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attempt, @NonNull ImageView image, @NonNull ImageView lock,
      @NonNull CardView mainCard, @NonNull TextView marks, @NonNull TextView minutes,
      @NonNull TextView name, @NonNull TextView questions, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller must add the result to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value is always the layout
    // root that bind expects; parent is still given so the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.element_test_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestSubjectiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run from attempt down to subtitle; the first null breaks out here, leaving id set
    // to that view's ID for the message after the block.
    missingId: {
      id = R.id.attempt;
      LinearLayout attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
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

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only this return leaves the block normally; the cast requires the root to be a
      // RelativeLayout.
      return new ElementTestSubjectiveBinding((RelativeLayout) rootView, attempt, image, lock,
          mainCard, marks, minutes, name, questions, subtitle);
    }
    // The name is resolved only on failure; a missing lock after attempt and image were found
    // gives a message naming lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
