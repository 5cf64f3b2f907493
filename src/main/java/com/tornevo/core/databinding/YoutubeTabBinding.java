/*
 * Keeps typed references to nine views of the youtube_tab layout (three TextViews, three
 * ImageViews and three LinearLayouts) for use after inflation. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each view by ID one
 * at a time and constructs the object only when all nine exist; otherwise it throws a
 * NullPointerException that names the first missing ID. WithouttestseriestabBinding checks the
 * identical ID list against its own layout.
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

public final class YoutubeTabBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView youtubeTab1;

  @NonNull
  public final ImageView youtubeTab1Dot;

  @NonNull
  public final TextView youtubeTab2;

  @NonNull
  public final ImageView youtubeTab2Dot;

  @NonNull
  public final TextView youtubeTab3;

  @NonNull
  public final ImageView youtubeTab3Dot;

  @NonNull
  public final LinearLayout youtubeTabLayout1;

  @NonNull
  public final LinearLayout youtubeTabLayout2;

  @NonNull
  public final LinearLayout youtubeTabLayout3;

  /**
   * Called only from bind, so all ten references it stores are non-null.
   */
  private YoutubeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView youtubeTab1,
      @NonNull ImageView youtubeTab1Dot, @NonNull TextView youtubeTab2,
      @NonNull ImageView youtubeTab2Dot, @NonNull TextView youtubeTab3,
      @NonNull ImageView youtubeTab3Dot, @NonNull LinearLayout youtubeTabLayout1,
      @NonNull LinearLayout youtubeTabLayout2, @NonNull LinearLayout youtubeTabLayout3) {
    this.rootView = rootView;
    this.youtubeTab1 = youtubeTab1;
    this.youtubeTab1Dot = youtubeTab1Dot;
    this.youtubeTab2 = youtubeTab2;
    this.youtubeTab2Dot = youtubeTab2Dot;
    this.youtubeTab3 = youtubeTab3;
    this.youtubeTab3Dot = youtubeTab3Dot;
    this.youtubeTabLayout1 = youtubeTabLayout1;
    this.youtubeTabLayout2 = youtubeTabLayout2;
    this.youtubeTabLayout3 = youtubeTabLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID being tried is stored in id before each lookup, which is what lets the code after
      // the block report it.
      id = R.id.youtube_tab_1;
      TextView youtubeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab1 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_1_dot;
      ImageView youtubeTab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab1Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_2;
      TextView youtubeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab2 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_2_dot;
      ImageView youtubeTab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab2Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_3;
      TextView youtubeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab3 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_3_dot;
      ImageView youtubeTab3Dot = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab3Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_1;
      LinearLayout youtubeTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabLayout1 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_2;
      LinearLayout youtubeTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabLayout2 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_3;
      LinearLayout youtubeTabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabLayout3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise bind throws
      // ClassCastException rather than the missing-view error.
      return new YoutubeTabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot,
          youtubeTab2, youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTabLayout1,
          youtubeTabLayout2, youtubeTabLayout3);
    }
    // For example, a null youtube_tab_3 leaves id at R.id.youtube_tab_3, so the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
