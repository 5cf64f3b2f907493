/*
 * Binds the element_combo layout, whose root is a CardView, to typed references for a button, a
 * thumbnail and several text views. inflate builds the tree and hands its root to bind. bind
 * checks each child id in turn and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Every field is set once in the private constructor and is non-null for any instance, because
 * bind is the only path that creates one.
 */
public final class ElementComboBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button comboButton;

  /**
   * Same object that getRoot returns, since bind assigns it from the root view.
   */
  @NonNull
  public final CardView comboCardview;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnail;

  private ElementComboBinding(@NonNull CardView rootView, @NonNull Button comboButton,
      @NonNull CardView comboCardview, @NonNull TextView description, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView name,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.comboButton = comboButton;
    this.comboCardview = comboCardview;
    this.description = description;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is added to it below, only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combo_button;
      Button comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches below the root, so a cast
      // replaces the lookup; a root that is not a CardView fails here with ClassCastException.
      CardView comboCardview = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ElementComboBinding((CardView) rootView, comboButton, comboCardview, description,
          feature1, feature2, feature3, name, thumbnail);
    }
    // id still holds the last value assigned before the break; if feature_2 is missing, for
    // instance, the message ends with id/feature_2 and feature_3 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
