/*
 * Binds the upcomingmycourserow layout, whose root is a LinearLayout, to an ImageView, three
 * TextViews, a nested LinearLayout, and the root itself under the name layout. inflate creates the
 * tree and then calls bind, while bind alone wraps a tree that already exists. bind checks each
 * required child in turn and builds the binding only if all are present, so every public field is
 * non-null afterwards.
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

public final class UpcomingmycourserowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, so layout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView upcomingtext;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private UpcomingmycourserowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView upcomingtext, @NonNull TextView viewpdfbutton,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.upcomingtext = upcomingtext;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingmycourserowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingmycourserowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching happens through addView below. That
    // call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.upcomingmycourserow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingmycourserowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // On the first null lookup, control jumps past the return with id set to that view's ID. For
    // example, a missing viewpdfbutton is the one reported even if later views are missing too.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is used as layout by casting rather than by a child lookup, so it needs no null
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.upcomingtext;
      TextView upcomingtext = ViewBindings.findChildViewById(rootView, id);
      if (upcomingtext == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton;
      TextView viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      id = R.id.youtubelive_title;
      TextView youtubeliveTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveTitle == null) {
        break missingId;
      }

      id = R.id.youtubevideobutton;
      LinearLayout youtubevideobutton = ViewBindings.findChildViewById(rootView, id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      return new UpcomingmycourserowBinding((LinearLayout) rootView, icon, layout, upcomingtext,
          viewpdfbutton, youtubeliveTitle, youtubevideobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
