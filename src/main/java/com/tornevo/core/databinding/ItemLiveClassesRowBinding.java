/*
 * Holds typed references to the views of the item_live_classes_row layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind resolves each required child by
 * id, stops at the first one absent and throws with that id's resource name. The finished binding
 * never changes, and its root doubles as videoLayoutLinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLiveClassesRowBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView livetag;

  @NonNull
  public final Button videoLayoutButtonWatch;

  @NonNull
  public final TextView videoLayoutExamName;

  /**
   * The same object as rootView: bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout videoLayoutLinearLayout;

  @NonNull
  public final ImageView videoLayoutThumbnail;

  @NonNull
  public final TextView videoLayoutTitle;

  private ItemLiveClassesRowBinding(@NonNull LinearLayout rootView, @NonNull GifImageView livetag,
      @NonNull Button videoLayoutButtonWatch, @NonNull TextView videoLayoutExamName,
      @NonNull LinearLayout videoLayoutLinearLayout, @NonNull ImageView videoLayoutThumbnail,
      @NonNull TextView videoLayoutTitle) {
    this.rootView = rootView;
    this.livetag = livetag;
    this.videoLayoutButtonWatch = videoLayoutButtonWatch;
    this.videoLayoutExamName = videoLayoutExamName;
    this.videoLayoutLinearLayout = videoLayoutLinearLayout;
    this.videoLayoutThumbnail = videoLayoutThumbnail;
    this.videoLayoutTitle = videoLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveClassesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveClassesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout parameters be built for
    // that parent while the returned view stays the row itself. Attaching is done by hand on the
    // next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_classes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveClassesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a null result that breaks out of this block leaves
    // id naming that view for the error below. Lookups run in field order, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.livetag;
      GifImageView livetag = ViewBindings.findChildViewById(rootView, id);
      if (livetag == null) {
        break missingId;
      }

      id = R.id.video_layout_button_watch;
      Button videoLayoutButtonWatch = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutButtonWatch == null) {
        break missingId;
      }

      id = R.id.video_layout_exam_name;
      TextView videoLayoutExamName = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutExamName == null) {
        break missingId;
      }

      // Sets no id, so this step can never cause a break; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout videoLayoutLinearLayout = (LinearLayout) rootView;

      id = R.id.video_layout_thumbnail;
      ImageView videoLayoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutThumbnail == null) {
        break missingId;
      }

      id = R.id.video_layout_title;
      TextView videoLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutTitle == null) {
        break missingId;
      }

      return new ItemLiveClassesRowBinding((LinearLayout) rootView, livetag, videoLayoutButtonWatch,
          videoLayoutExamName, videoLayoutLinearLayout, videoLayoutThumbnail, videoLayoutTitle);
    }
    // Reached only through a break. For example, if the row has livetag but no watch button, id is
    // R.id.video_layout_button_watch and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
