/*
 * Holds references to the six named views of a featured-video card so callers can fill them
 * without searching the view tree. Creation goes through inflate, which inflates the layout and
 * then delegates to bind, or through bind directly on an existing view. bind checks each required
 * id in turn and either builds the holder or throws a NullPointerException naming the first absent
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import pl.droidsonroids.gif.GifImageView;

public final class ElementHomeFeaturedVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as GifImageView from the imported GIF library, so the layout must use that widget under
   * livetag.
   */
  @NonNull
  public final GifImageView livetag;

  @NonNull
  public final Button videoLayoutButtonWatch;

  @NonNull
  public final TextView videoLayoutExamName;

  @NonNull
  public final LinearLayout videoLayoutLinearLayout;

  @NonNull
  public final ImageView videoLayoutThumbnail;

  @NonNull
  public final TextView videoLayoutTitle;

  /**
   * Reachable only through bind, which has already confirmed each view exists.
   */
  private ElementHomeFeaturedVideoBinding(@NonNull CardView rootView, @NonNull GifImageView livetag,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it while attachment stays under the
    // explicit check below.
    View root = inflater.inflate(R.layout.element_home_featured_video, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out with id still set gives the error path the id of the failed lookup.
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

      id = R.id.video_layout_linear_layout;
      LinearLayout videoLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutLinearLayout == null) {
        break missingId;
      }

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

      // The root cast to CardView throws a ClassCastException if the layout's top element is some
      // other type.
      return new ElementHomeFeaturedVideoBinding((CardView) rootView, livetag,
          videoLayoutButtonWatch, videoLayoutExamName, videoLayoutLinearLayout, videoLayoutThumbnail,
          videoLayoutTitle);
    }
    // getResourceName yields the full package:id/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
