/*
 * Wraps an inflated youtubeliverow layout in an object with typed references to each of its views:
 * a title, a play image, a watch button, a live label and a second text button. inflate inflates
 * the row and passes its root to bind, or bind is called on an existing row view. bind resolves
 * every child by ID and throws if one is absent, so no field is ever null.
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

public final class YoutubeliverowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView viewpdfbutton;

  /**
   * Holds the same object as rootView, since bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout youtubeLiveRowLayout;

  @NonNull
  public final TextView youtubeWatchBtn;

  @NonNull
  public final ImageView youtubelivePlayImage;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubeliveWatchLayout;

  @NonNull
  public final TextView youtubeliverowLiveText;

  private YoutubeliverowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView viewpdfbutton, @NonNull LinearLayout youtubeLiveRowLayout,
      @NonNull TextView youtubeWatchBtn, @NonNull ImageView youtubelivePlayImage,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubeliveWatchLayout,
      @NonNull TextView youtubeliverowLiveText) {
    this.rootView = rootView;
    this.icon = icon;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeLiveRowLayout = youtubeLiveRowLayout;
    this.youtubeWatchBtn = youtubeWatchBtn;
    this.youtubelivePlayImage = youtubelivePlayImage;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubeliveWatchLayout = youtubeliveWatchLayout;
    this.youtubeliverowLiveText = youtubeliverowLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeliverowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and adds the view itself when attachToParent is
   * true, so the inflater does not attach it too.
   */
  @NonNull
  public static YoutubeliverowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtubeliverow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeliverowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view in
    // this order: icon, viewpdfbutton, then the watch button and the rest.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton;
      TextView viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this layout; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the later lookups run.
      LinearLayout youtubeLiveRowLayout = (LinearLayout) rootView;

      id = R.id.youtube_watch_btn;
      TextView youtubeWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWatchBtn == null) {
        break missingId;
      }

      id = R.id.youtubelive_play_image;
      ImageView youtubelivePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubelivePlayImage == null) {
        break missingId;
      }

      id = R.id.youtubelive_title;
      TextView youtubeliveTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveTitle == null) {
        break missingId;
      }

      id = R.id.youtubelive_watch_layout;
      LinearLayout youtubeliveWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveWatchLayout == null) {
        break missingId;
      }

      id = R.id.youtubeliverow_liveText;
      TextView youtubeliverowLiveText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliverowLiveText == null) {
        break missingId;
      }

      return new YoutubeliverowBinding((LinearLayout) rootView, icon, viewpdfbutton,
          youtubeLiveRowLayout, youtubeWatchBtn, youtubelivePlayImage, youtubeliveTitle,
          youtubeliveWatchLayout, youtubeliverowLiveText);
    }
    // The ID is resolved to its resource name so the NullPointerException names the view, for
    // instance one ending in id/youtubelive_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
