/*
 * Binds custom_live_controls_layout: a RelativeLayout root, also exposed as content, with enter
 * and exit fullscreen buttons, play and pause buttons, a remaining-duration label and an
 * AppCompatSeekBar. inflate only creates the view tree and passes it to bind. bind looks the six
 * children up one at a time, in the order the fields are declared. It returns a binding that holds
 * all of them, or throws a NullPointerException naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CustomLiveControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageButton exoExitFullscreen;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView remainingDuration;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private CustomLiveControlsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageButton exoExitFullscreen,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView remainingDuration,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.content = content;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoFullscreen = exoFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.remainingDuration = remainingDuration;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and false keeps the inflater from attaching
    // it, so the caller's attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.custom_live_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveControlsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as content, so both references point to one object; a root that is not a
      // RelativeLayout fails on this cast before any lookup.
      RelativeLayout content = (RelativeLayout) rootView;

      // The order of lookups decides only which id is reported: if exo_fullscreen and seek_bar
      // were both absent, the message names exo_exit_fullscreen's successor exo_fullscreen,
      // because the block exits at the first null.
      id = R.id.exo_exit_fullscreen;
      ImageButton exoExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // Unlike the other ids in this method, the play and pause ids come from another R class; the
      // lookup compares integer ids only.
      id = com.vidhi.elearning.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.vidhi.elearning.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.remaining_duration;
      TextView remainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (remainingDuration == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // findChildViewById is generic, so the result is cast to AppCompatSeekBar on assignment; a
      // view with this id of another type throws a ClassCastException rather than reaching the
      // null check.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomLiveControlsLayoutBinding((RelativeLayout) rootView, content,
          exoExitFullscreen, exoFullscreen, exoPause, exoPlay, remainingDuration, seekBar);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
