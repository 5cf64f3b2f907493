/*
 * Binds the upcomingrow_timetable layout, rooted in a LinearLayout, to an icon ImageView, three
 * TextViews, a LinearLayout child, and the root again as mainlayout. Both inflate overloads end in
 * bind, which can also be called directly on an existing tree. The private constructor is reached
 * only after bind finds every child, which keeps all public fields non-null.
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

public final class UpcomingrowTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView upcomingtext;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private UpcomingrowTimetableBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout mainlayout, @NonNull TextView upcomingtext,
      @NonNull TextView viewpdfbutton, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainlayout = mainlayout;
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
  public static UpcomingrowTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingrowTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below. A true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.upcomingrow_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingrowTimetableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups go icon, upcomingtext, viewpdfbutton, youtubelive_title, youtubevideobutton. The
    // first missing one leaves its ID in id, and the error names only that one.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so no null check applies. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainlayout = (LinearLayout) rootView;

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

      return new UpcomingrowTimetableBinding((LinearLayout) rootView, icon, mainlayout, upcomingtext, viewpdfbutton, youtubeliveTitle, youtubevideobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
