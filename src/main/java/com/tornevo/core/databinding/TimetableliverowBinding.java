/*
 * Binds R.layout.timetableliverow, a LinearLayout root containing three LinearLayouts, two
 * ImageViews and three TextViews. bind looks up eight children by ID in order and fails on the
 * first missing one. The ninth view field, mainlayout, is not looked up; it is the root itself.
 * Both inflate overloads produce the root view and hand it to bind, so every instance passes that
 * single check.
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

public final class TimetableliverowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * This is the same object as rootView, so getRoot() and mainlayout refer to one view.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView viewpdfbutton2;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private TimetableliverowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull ImageView icon, @NonNull LinearLayout imageLayout, @NonNull LinearLayout mainlayout,
      @NonNull ImageView play, @NonNull TextView viewpdfbutton, @NonNull TextView viewpdfbutton2,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.mainlayout = mainlayout;
    this.play = play;
    this.viewpdfbutton = viewpdfbutton;
    this.viewpdfbutton2 = viewpdfbutton2;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableliverowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableliverowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching waits for the check below so
    // that root is the inflated view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.timetableliverow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableliverowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // mainlayout is not searched for, because findChildViewById searches the root's children.
      // The root is reused instead, and this cast throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout mainlayout = (LinearLayout) rootView;

      // If play is missing, the break leaves id equal to R.id.play and the error names play, since
      // data_layout, icon and image_layout were already found.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton;
      TextView viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton2;
      TextView viewpdfbutton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpdfbutton2 == null) {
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

      // rootView is passed twice, once as the root and once as mainlayout.
      return new TimetableliverowBinding((LinearLayout) rootView, dataLayout, icon, imageLayout,
          mainlayout, play, viewpdfbutton, viewpdfbutton2, youtubeliveTitle, youtubevideobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
