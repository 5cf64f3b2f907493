/*
 * Holds typed references to the views of the allrecordsrow layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads end in bind. Bind resolves eleven
 * child views by id in a fixed order and hands them, with the root LinearLayout, to the private
 * constructor. If any lookup fails, bind stops at that view and throws a NullPointerException
 * naming its resource id, so a returned binding has every field set.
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

public final class AllrecordsrowBinding implements ViewBinding {
  /**
   * Root of the inflated row: getRoot returns it, and every lookup in bind searches under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptQuiz;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView viewpdfbutton2;

  @NonNull
  public final TextView youtubeliveTime;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private AllrecordsrowBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptQuiz,
      @NonNull LinearLayout dataLayout, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull ImageView lock, @NonNull ImageView play, @NonNull TextView viewpdfbutton,
      @NonNull TextView viewpdfbutton2, @NonNull TextView youtubeliveTime,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.layout = layout;
    this.lock = lock;
    this.play = play;
    this.viewpdfbutton = viewpdfbutton;
    this.viewpdfbutton2 = viewpdfbutton2;
    this.youtubeliveTime = youtubeliveTime;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from. The row
    // therefore gets none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // attaching the row. Attaching is done below, so bind always receives the row's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.allrecordsrow, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllrecordsrowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out, id
    // still names that view for the error below.
    missingId: {
      id = R.id.attemptQuiz;
      // The lookup's generic result is assigned straight to TextView. A view with this id but of
      // another class fails here with ClassCastException rather than with the missing-id error.
      TextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Example: if attemptQuiz and data_layout are found but icon is absent, id is R.id.icon at
      // the break. The exception names icon, and the eight lookups after it never run.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.youtubelive_time;
      TextView youtubeliveTime = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveTime == null) {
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

      // Reached only when all eleven lookups succeeded. The cast also requires the root to be a
      // LinearLayout, and that is checked only after the children are found.
      return new AllrecordsrowBinding((LinearLayout) rootView, attemptQuiz, dataLayout, icon,
          layout, lock, play, viewpdfbutton, viewpdfbutton2, youtubeliveTime, youtubeliveTitle,
          youtubevideobutton);
    }
    // getResourceName turns the int id into its package:type/name form. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
