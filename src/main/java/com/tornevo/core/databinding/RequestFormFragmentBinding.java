/*
 * Binds the request form layout, whose ScrollView root holds four EditTexts, two images and two
 * LinearLayouts. inflate builds the tree and calls bind. bind resolves the eight children one at a
 * time, in the order the constructor takes them, and stops at the first id it cannot find. A
 * binding therefore exists only when every required view is present, and callers can use its
 * public fields without null checks.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Declared as the CircleImageView type from the de.hdodenhof library, so the view under
   * new_image must be that class or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView newImage;

  @NonNull
  public final EditText requestFromComment;

  @NonNull
  public final EditText requestFromExam;

  @NonNull
  public final EditText requestFromSubject;

  @NonNull
  public final EditText requestFromTopic;

  @NonNull
  public final LinearLayout submitRequest;

  @NonNull
  public final LinearLayout uploadImage;

  /**
   * Private. bind is the only caller, and it has already proven every argument non-null.
   */
  private RequestFormFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
      @NonNull CircleImageView newImage, @NonNull EditText requestFromComment,
      @NonNull EditText requestFromExam, @NonNull EditText requestFromSubject,
      @NonNull EditText requestFromTopic, @NonNull LinearLayout submitRequest,
      @NonNull LinearLayout uploadImage) {
    this.rootView = rootView;
    this.image = image;
    this.newImage = newImage;
    this.requestFromComment = requestFromComment;
    this.requestFromExam = requestFromExam;
    this.requestFromSubject = requestFromSubject;
    this.requestFromTopic = requestFromTopic;
    this.submitRequest = submitRequest;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent here rather than inside the inflater. A null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.request_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes each missing id break straight to the shared throw below, so only
    // the first absent view is reported even if several are missing.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      CircleImageView newImage = ViewBindings.findChildViewById(rootView, R.id.new_image);
      if (newImage == null) {
        id = R.id.new_image;
        break missingId;
      }

      // Field names do not always match id spelling. requestFromComment maps to
      // R.id.requestFromComment, but uploadImage maps to R.id.upload_image and newImage to
      // R.id.new_image.
      EditText requestFromComment = ViewBindings.findChildViewById(rootView, R.id.requestFromComment);
      if (requestFromComment == null) {
        id = R.id.requestFromComment;
        break missingId;
      }

      EditText requestFromExam = ViewBindings.findChildViewById(rootView, R.id.requestFromExam);
      if (requestFromExam == null) {
        id = R.id.requestFromExam;
        break missingId;
      }

      EditText requestFromSubject = ViewBindings.findChildViewById(rootView, R.id.requestFromSubject);
      if (requestFromSubject == null) {
        id = R.id.requestFromSubject;
        break missingId;
      }

      EditText requestFromTopic = ViewBindings.findChildViewById(rootView, R.id.requestFromTopic);
      if (requestFromTopic == null) {
        id = R.id.requestFromTopic;
        break missingId;
      }

      LinearLayout submitRequest = ViewBindings.findChildViewById(rootView, R.id.submitRequest);
      if (submitRequest == null) {
        id = R.id.submitRequest;
        break missingId;
      }

      LinearLayout uploadImage = ViewBindings.findChildViewById(rootView, R.id.upload_image);
      if (uploadImage == null) {
        id = R.id.upload_image;
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ScrollView.
      return new RequestFormFragmentBinding((ScrollView) rootView, image, newImage, requestFromComment,
          requestFromExam, requestFromSubject, requestFromTopic, submitRequest, uploadImage);
    }
    // Builds the message from the resource name of the stored id, so the error shows the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
