/*
 * Wraps the courses_tab layout: it inflates or accepts a view tree whose root is a LinearLayout,
 * finds six required child views by id and keeps them in final fields, so callers reach each tab
 * view without their own lookups. Both inflate overloads end in bind, which checks the children in
 * a fixed order and throws on the first one that is absent. A binding that is returned therefore
 * never holds a null view.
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

public final class CoursesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTab1;

  @NonNull
  public final ImageView courseTab1Dot;

  @NonNull
  public final TextView courseTab2;

  @NonNull
  public final ImageView courseTab2Dot;

  @NonNull
  public final LinearLayout courseTabLayout1;

  @NonNull
  public final LinearLayout courseTabLayout2;

  private CoursesTabBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTab1,
      @NonNull ImageView courseTab1Dot, @NonNull TextView courseTab2,
      @NonNull ImageView courseTab2Dot, @NonNull LinearLayout courseTabLayout1,
      @NonNull LinearLayout courseTabLayout2) {
    this.rootView = rootView;
    this.courseTab1 = courseTab1;
    this.courseTab1Dot = courseTab1Dot;
    this.courseTab2 = courseTab2;
    this.courseTab2Dot = courseTab2Dot;
    this.courseTabLayout1 = courseTabLayout1;
    this.courseTabLayout2 = courseTabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // stops the inflater from attaching it; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.courses_tab, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block needs no branch per view; if course_tab_2 is absent, the
    // first two lookups succeed and R.id.course_tab_2 is the name reported.
    missingId: {
      id = R.id.course_tab_1;
      TextView courseTab1 = ViewBindings.findChildViewById(rootView, id);
      if (courseTab1 == null) {
        break missingId;
      }

      id = R.id.course_tab_1_dot;
      ImageView courseTab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (courseTab1Dot == null) {
        break missingId;
      }

      id = R.id.course_tab_2;
      TextView courseTab2 = ViewBindings.findChildViewById(rootView, id);
      if (courseTab2 == null) {
        break missingId;
      }

      id = R.id.course_tab_2_dot;
      ImageView courseTab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (courseTab2Dot == null) {
        break missingId;
      }

      id = R.id.course_tab_layout_1;
      LinearLayout courseTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout1 == null) {
        break missingId;
      }

      id = R.id.course_tab_layout_2;
      LinearLayout courseTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when all six children exist.
      return new CoursesTabBinding((LinearLayout) rootView, courseTab1, courseTab1Dot, courseTab2,
          courseTab2Dot, courseTabLayout1, courseTabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
