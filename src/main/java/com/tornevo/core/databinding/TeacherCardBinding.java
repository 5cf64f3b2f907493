/*
 * Gives typed access to the views inside R.layout.teacher_card, whose CardView root holds two
 * TextViews, a CircleImageView from the hdodenhof library, a LinearLayout and an ImageView.
 * Inflation goes through inflate, which always delegates to bind. bind resolves the five children
 * in a fixed order and constructs the binding only when none is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeacherCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView features;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView verified;

  private TeacherCardBinding(@NonNull CardView rootView, @NonNull TextView features,
      @NonNull CircleImageView image, @NonNull LinearLayout mainLayout, @NonNull TextView name,
      @NonNull ImageView verified) {
    this.rootView = rootView;
    this.features = features;
    this.image = image;
    this.mainLayout = mainLayout;
    this.name = name;
    this.verified = verified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though the view is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.teacher_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, id still equals R.id.features, so the exception below names
      // features; the same holds for each later step.
      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById takes its return type from the assignment. A view with this ID that is
      // not a CircleImageView therefore fails here with ClassCastException instead of giving null.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      return new TeacherCardBinding((CardView) rootView, features, image, mainLayout, name,
          verified);
    }
    // getResourceName turns the int ID back into a package:type/entry string for the message, and
    // the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
