/*
 * Binds the video_row layout, rooted in a LinearLayout, to an ImageView, two Buttons, two
 * TextViews, a LinearLayout child, and the root again as studyItemLayout. inflate creates the tree
 * and calls bind, which can also be called directly on a tree the caller already holds. bind looks
 * up six child IDs in a fixed order and returns a binding only when all are found, so no field is
 * null.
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

public final class VideoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout studyItemLayout;

  @NonNull
  public final Button viewpdfbutton;

  @NonNull
  public final TextView youtubeliveExamName;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubeliveWatchLayout;

  @NonNull
  public final Button youtubevideobutton;

  private VideoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout studyItemLayout, @NonNull Button viewpdfbutton,
      @NonNull TextView youtubeliveExamName, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubeliveWatchLayout, @NonNull Button youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.studyItemLayout = studyItemLayout;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeliveExamName = youtubeliveExamName;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubeliveWatchLayout = youtubeliveWatchLayout;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is done by addView below when requested,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is icon, viewpdfbutton, youtubelive_examName, youtubelive_title,
    // youtubelive_watch_layout, youtubevideobutton. A null result breaks out with id holding that
    // ID, so only the first missing view is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than a child lookup, so it has no null check. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout studyItemLayout = (LinearLayout) rootView;

      id = R.id.viewpdfbutton;
      Button viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      id = R.id.youtubelive_examName;
      TextView youtubeliveExamName = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveExamName == null) {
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

      id = R.id.youtubevideobutton;
      // The lookup's generic result is cast to Button on assignment. A view of another type under
      // this ID throws ClassCastException instead of reaching the null check.
      Button youtubevideobutton = ViewBindings.findChildViewById(rootView, id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      return new VideoRowBinding((LinearLayout) rootView, icon, studyItemLayout, viewpdfbutton,
          youtubeliveExamName, youtubeliveTitle, youtubeliveWatchLayout, youtubevideobutton);
    }
    // Reached only after a break. getResourceName gives the ID's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
