/*
 * Binds dialog_choose_image: a LinearLayout root with two TextViews, one for the camera choice and
 * one for the gallery choice. inflate creates the tree and defers to bind, which requires both
 * views. bind returns a binding holding them, or throws a NullPointerException naming the first
 * missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseImageCamera;

  @NonNull
  public final TextView chooseImageGallery;

  private DialogChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseImageCamera, @NonNull TextView chooseImageGallery) {
    this.rootView = rootView;
    this.chooseImageCamera = chooseImageCamera;
    this.chooseImageGallery = chooseImageGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-based layout params without attaching
    // it; addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Camera is looked up before gallery, so when both are absent the message names
      // choose_image_camera.
      id = R.id.choose_image_camera;
      TextView chooseImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageCamera == null) {
        break missingId;
      }

      id = R.id.choose_image_gallery;
      TextView chooseImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageGallery == null) {
        break missingId;
      }

      // Both children are known to be non-null here; only the LinearLayout cast on the root can
      // still fail.
      return new DialogChooseImageBinding((LinearLayout) rootView, chooseImageCamera,
          chooseImageGallery);
    }
    // Reached only through a break, so id is the id that was not found, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
