/*
 * Binds a layout whose root is a RelativeLayout holding seven child views: four buttons, two image
 * buttons and a preview image, each exposed as a final field. The inflate overloads load the
 * layout and give its root to bind. bind looks up each child by id in a fixed order, and it builds
 * the binding only when all seven are found. Otherwise it throws an exception naming the first id
 * that was absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class CourseLiveInteractiveFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button askQuestion;

  @NonNull
  public final Button goPremium;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageButton selectImage;

  @NonNull
  public final Button shareApp;

  @NonNull
  public final ImageButton takeImage;

  @NonNull
  public final Button tryDemo;

  private CourseLiveInteractiveFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button askQuestion, @NonNull Button goPremium, @NonNull ImageView preview,
      @NonNull ImageButton selectImage, @NonNull Button shareApp, @NonNull ImageButton takeImage,
      @NonNull Button tryDemo) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.goPremium = goPremium;
    this.preview = preview;
    this.selectImage = selectImage;
    this.shareApp = shareApp;
    this.takeImage = takeImage;
    this.tryDemo = tryDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLiveInteractiveFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLiveInteractiveFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_live_interactive_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLiveInteractiveFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup leaves this labelled block at once, with id still holding the id that
    // failed. For example, if ask_question is found but go_premium is not, id equals
    // R.id.go_premium on exit, and the later lookups never run.
    missingId: {
      id = R.id.ask_question;
      // findChildViewById searches the root's subtree and returns null when nothing carries the
      // id.
      Button askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.go_premium;
      Button goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageButton selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.share_app;
      Button shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.take_image;
      ImageButton takeImage = ViewBindings.findChildViewById(rootView, id);
      if (takeImage == null) {
        break missingId;
      }

      id = R.id.try_demo;
      Button tryDemo = ViewBindings.findChildViewById(rootView, id);
      if (tryDemo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CourseLiveInteractiveFragmentLayoutBinding((RelativeLayout) rootView, askQuestion,
          goPremium, preview, selectImage, shareApp, takeImage, tryDemo);
    }
    // Turns the numeric id into its resource name for the message, using the root's Resources to
    // resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
