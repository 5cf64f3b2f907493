/*
 * Holds the views of a live-course list item, built either by inflating its layout or by binding
 * an existing tree. bind checks eight child ids in order and uses the root itself as the layout
 * field, so nine public fields are filled. The first absent child stops the search, and the
 * resulting exception names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementCourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView, because bind passes the root twice: once as the root
   * and once as this field.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewPdf;

  @NonNull
  public final TextView viewPdf2;

  @NonNull
  public final LinearLayout watch;

  private ElementCourseLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull ImageView lock, @NonNull ImageView play, @NonNull TextView title,
      @NonNull TextView viewPdf, @NonNull TextView viewPdf2, @NonNull LinearLayout watch) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.image = image;
    this.layout = layout;
    this.lock = lock;
    this.play = play;
    this.title = title;
    this.viewPdf = viewPdf;
    this.viewPdf2 = viewPdf2;
    this.watch = watch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated item view itself, which bind requires as its root;
    // the view is attached only when the caller asks for it below.
    View root = inflater.inflate(R.layout.element_course_live, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCourseLiveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still holding the id that failed, so
    // the return is skipped.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by a cast instead of a
      // search. This step sets no id and cannot fail as a missing view, only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      TextView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      id = R.id.view_pdf_2;
      TextView viewPdf2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf2 == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      return new ElementCourseLiveBinding((LinearLayout) rootView, dataLayout, image, layout, lock,
          play, title, viewPdf, viewPdf2, watch);
    }
    // For example, a tree without view_pdf_2 passes the six lookups before it, since layout is not
    // a lookup, and the message names view_pdf_2 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
