/*
 * Binds the study_tab layout, which holds three tab slots, each with a text label, an image dot
 * and a LinearLayout. inflate builds the tree detached and attaches it only on request, then
 * passes the root to bind. bind looks up all nine views by id in a fixed order and returns them in
 * an immutable holder. Any missing id stops with a NullPointerException naming that id, so a
 * changed layout fails when the binding is built, not when a field is first used.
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

public final class StudyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studyTab1;

  @NonNull
  public final ImageView studyTab1Dot;

  @NonNull
  public final TextView studyTab2;

  @NonNull
  public final ImageView studyTab2Dot;

  @NonNull
  public final TextView studyTab3;

  @NonNull
  public final ImageView studyTab3Dot;

  @NonNull
  public final LinearLayout studyTabLayout1;

  @NonNull
  public final LinearLayout studyTabLayout2;

  @NonNull
  public final LinearLayout studyTabLayout3;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null.
   */
  private StudyTabBinding(@NonNull LinearLayout rootView, @NonNull TextView studyTab1,
      @NonNull ImageView studyTab1Dot, @NonNull TextView studyTab2,
      @NonNull ImageView studyTab2Dot, @NonNull TextView studyTab3,
      @NonNull ImageView studyTab3Dot, @NonNull LinearLayout studyTabLayout1,
      @NonNull LinearLayout studyTabLayout2, @NonNull LinearLayout studyTabLayout3) {
    this.rootView = rootView;
    this.studyTab1 = studyTab1;
    this.studyTab1Dot = studyTab1Dot;
    this.studyTab2 = studyTab2;
    this.studyTab2Dot = studyTab2Dot;
    this.studyTab3 = studyTab3;
    this.studyTab3Dot = studyTab3Dot;
    this.studyTabLayout1 = studyTabLayout1;
    this.studyTabLayout2 = studyTabLayout2;
    this.studyTabLayout3 = studyTabLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done below, under attachToParent.
    View root = inflater.inflate(R.layout.study_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Labels and dots are checked first, then the containers. This order decides which id is
      // reported when several are missing; for example, missing both study_tab_2 and
      // study_tab_layout_1 reports study_tab_2.
      id = R.id.study_tab_1;
      TextView studyTab1 = ViewBindings.findChildViewById(rootView, id);
      if (studyTab1 == null) {
        break missingId;
      }

      id = R.id.study_tab_1_dot;
      ImageView studyTab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (studyTab1Dot == null) {
        break missingId;
      }

      id = R.id.study_tab_2;
      TextView studyTab2 = ViewBindings.findChildViewById(rootView, id);
      if (studyTab2 == null) {
        break missingId;
      }

      id = R.id.study_tab_2_dot;
      ImageView studyTab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (studyTab2Dot == null) {
        break missingId;
      }

      id = R.id.study_tab_3;
      TextView studyTab3 = ViewBindings.findChildViewById(rootView, id);
      if (studyTab3 == null) {
        break missingId;
      }

      id = R.id.study_tab_3_dot;
      ImageView studyTab3Dot = ViewBindings.findChildViewById(rootView, id);
      if (studyTab3Dot == null) {
        break missingId;
      }

      id = R.id.study_tab_layout_1;
      LinearLayout studyTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (studyTabLayout1 == null) {
        break missingId;
      }

      id = R.id.study_tab_layout_2;
      LinearLayout studyTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (studyTabLayout2 == null) {
        break missingId;
      }

      id = R.id.study_tab_layout_3;
      LinearLayout studyTabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (studyTabLayout3 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException even after all lookups have passed.
      return new StudyTabBinding((LinearLayout) rootView, studyTab1, studyTab1Dot, studyTab2,
          studyTab2Dot, studyTab3, studyTab3Dot, studyTabLayout1, studyTabLayout2, studyTabLayout3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
