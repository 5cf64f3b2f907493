/*
 * Holds typed references to nine views of the withouttestseriestab layout: three TextView and
 * ImageView pairs and three LinearLayout containers. Both inflate overloads create the view tree
 * from that layout and hand its root to bind. bind finds each required view by ID in declaration
 * order and then calls the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first absent ID, so an instance always has every field set.
 * YoutubeTabBinding looks up the same IDs against a different layout.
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

public final class WithouttestseriestabBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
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
   * Reachable only from bind, after all nine lookups have succeeded.
   */
  private WithouttestseriestabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView youtubeTab1, @NonNull ImageView youtubeTab1Dot,
      @NonNull TextView youtubeTab2, @NonNull ImageView youtubeTab2Dot,
      @NonNull TextView youtubeTab3, @NonNull ImageView youtubeTab3Dot,
      @NonNull LinearLayout youtubeTabLayout1, @NonNull LinearLayout youtubeTabLayout2,
      @NonNull LinearLayout youtubeTabLayout3) {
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
  public static WithouttestseriestabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithouttestseriestabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added on the next lines,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.withouttestseriestab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithouttestseriestabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked in this fixed order, so if youtube_tab_1_dot and youtube_tab_layout_3 were both
      // missing, the exception would name youtube_tab_1_dot.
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

      // The cast assumes the layout root is a LinearLayout; a different root type passed to bind
      // ends in ClassCastException.
      return new WithouttestseriestabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot,
          youtubeTab2, youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTabLayout1,
          youtubeTabLayout2, youtubeTabLayout3);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
