/*
 * Holds typed references to four views of the youtube_video_single layout under a RelativeLayout
 * root. Either inflate overload creates the tree and passes its root to bind. bind finds the four
 * views by ID in order and builds the instance, or throws a NullPointerException naming the first
 * ID that was not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class YoutubeVideoSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView thumbnailLayout;

  @NonNull
  public final ImageView youtubeThumbnail;

  @NonNull
  public final TextView youtubeTitle;

  @NonNull
  public final ImageButton youtubeVideoView;

  /**
   * Private, so bind is the only way to get an instance, and only with all four views present.
   */
  private YoutubeVideoSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView thumbnailLayout, @NonNull ImageView youtubeThumbnail,
      @NonNull TextView youtubeTitle, @NonNull ImageButton youtubeVideoView) {
    this.rootView = rootView;
    this.thumbnailLayout = thumbnailLayout;
    this.youtubeThumbnail = youtubeThumbnail;
    this.youtubeTitle = youtubeTitle;
    this.youtubeVideoView = youtubeVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.youtube_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run in this order, so with youtube_title and youtubeVideoView both missing the
      // error names youtube_title.
      id = R.id.thumbnailLayout;
      CardView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      id = R.id.youtube_title;
      TextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      id = R.id.youtubeVideoView;
      ImageButton youtubeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoView == null) {
        break missingId;
      }

      // Succeeds only when the view passed to bind is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new YoutubeVideoSingleBinding((RelativeLayout) rootView, thumbnailLayout,
          youtubeThumbnail, youtubeTitle, youtubeVideoView);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
