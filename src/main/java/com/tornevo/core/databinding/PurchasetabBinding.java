/*
 * Binds the views of a tab layout to twelve typed fields. The LinearLayout root holds four
 * numbered sets of one TextView, one ImageView and one LinearLayout. inflate creates the view tree
 * and passes it to bind, which finds each of the twelve IDs below the root and builds the binding.
 * If an ID cannot be found, bind throws naming the first one missing. Fields are final and set
 * once in the private constructor.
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

public final class PurchasetabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each number from 1 to 4 names one TextView, one ImageView with the Dot suffix and one
   * LinearLayout further down.
   */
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
  public final TextView youtubeTab4;

  @NonNull
  public final ImageView youtubeTab4Dot;

  @NonNull
  public final LinearLayout youtubeTabLayout1;

  @NonNull
  public final LinearLayout youtubeTabLayout2;

  @NonNull
  public final LinearLayout youtubeTabLayout3;

  @NonNull
  public final LinearLayout youtubeTabLayout4;

  /**
   * Private; bind is the only caller, and it passes the twelve views in declared field order after
   * checking each one.
   */
  private PurchasetabBinding(@NonNull LinearLayout rootView, @NonNull TextView youtubeTab1,
      @NonNull ImageView youtubeTab1Dot, @NonNull TextView youtubeTab2,
      @NonNull ImageView youtubeTab2Dot, @NonNull TextView youtubeTab3,
      @NonNull ImageView youtubeTab3Dot, @NonNull TextView youtubeTab4,
      @NonNull ImageView youtubeTab4Dot, @NonNull LinearLayout youtubeTabLayout1,
      @NonNull LinearLayout youtubeTabLayout2, @NonNull LinearLayout youtubeTabLayout3,
      @NonNull LinearLayout youtubeTabLayout4) {
    this.rootView = rootView;
    this.youtubeTab1 = youtubeTab1;
    this.youtubeTab1Dot = youtubeTab1Dot;
    this.youtubeTab2 = youtubeTab2;
    this.youtubeTab2Dot = youtubeTab2Dot;
    this.youtubeTab3 = youtubeTab3;
    this.youtubeTab3Dot = youtubeTab3Dot;
    this.youtubeTab4 = youtubeTab4;
    this.youtubeTab4Dot = youtubeTab4Dot;
    this.youtubeTabLayout1 = youtubeTabLayout1;
    this.youtubeTabLayout2 = youtubeTabLayout2;
    this.youtubeTabLayout3 = youtubeTabLayout3;
    this.youtubeTabLayout4 = youtubeTabLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasetabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasetabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching is left to the check below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.purchasetab, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasetabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor call and lands on the error code, with id still holding the
    // last ID tried. Lookups are alphabetical by ID name: youtube_tab_1_dot comes before
    // youtube_tab_2, and youtube_tab_layout_1 only after all eight text and dot views. A tree
    // missing both youtube_tab_3 and youtube_tab_layout_1 therefore reports youtube_tab_3.
    missingId: {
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

      id = R.id.youtube_tab_4;
      TextView youtubeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab4 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_4_dot;
      ImageView youtubeTab4Dot = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTab4Dot == null) {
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

      id = R.id.youtube_tab_layout_4;
      LinearLayout youtubeTabLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabLayout4 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. Several arguments share a type, so a
      // swap in this list would still compile.
      return new PurchasetabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot,
          youtubeTab2, youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTab4, youtubeTab4Dot,
          youtubeTabLayout1, youtubeTabLayout2, youtubeTabLayout3, youtubeTabLayout4);
    }
    // getResourceName gives the full name of the failed ID. The message then reads "Missing
    // required view with ID: " followed by a name such as one ending in id/youtube_tab_4_dot.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch block. A layout that lost a view
    // fails when bind runs, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
