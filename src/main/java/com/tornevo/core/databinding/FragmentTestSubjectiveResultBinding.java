/*
 * Binds the fragment_test_subjective_result layout: a LinearLayout root holding three standalone
 * TextViews, five numbered groups, and a final view_result TextView. Each group has a
 * LinearLayout, a marks TextView and a name TextView. Both inflate overloads funnel into bind,
 * which resolves all 19 children in a fixed order and stops at the first absent one, so an
 * instance exists only when every field is non-null. The numbered members are separate fields
 * rather than an array, so code that walks the groups by index must name each of the five.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentTestSubjectiveResultBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptedOn;

  @NonNull
  public final TextView marksObtained;

  @NonNull
  public final TextView resultDate;

  /**
   * The sectionLayoutN fields pair with sectionMarksN and sectionNameN only through the shared
   * suffix. Adding a sixth group means a new field, a new constructor parameter and a new lookup
   * in bind.
   */
  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final TextView sectionMarks1;

  @NonNull
  public final TextView sectionMarks2;

  @NonNull
  public final TextView sectionMarks3;

  @NonNull
  public final TextView sectionMarks4;

  @NonNull
  public final TextView sectionMarks5;

  @NonNull
  public final TextView sectionName1;

  @NonNull
  public final TextView sectionName2;

  @NonNull
  public final TextView sectionName3;

  @NonNull
  public final TextView sectionName4;

  @NonNull
  public final TextView sectionName5;

  @NonNull
  public final TextView viewResult;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument for null. The parameter order must match the call at the end of bind.
   */
  private FragmentTestSubjectiveResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attemptedOn, @NonNull TextView marksObtained, @NonNull TextView resultDate,
      @NonNull LinearLayout sectionLayout1, @NonNull LinearLayout sectionLayout2,
      @NonNull LinearLayout sectionLayout3, @NonNull LinearLayout sectionLayout4,
      @NonNull LinearLayout sectionLayout5, @NonNull TextView sectionMarks1,
      @NonNull TextView sectionMarks2, @NonNull TextView sectionMarks3,
      @NonNull TextView sectionMarks4, @NonNull TextView sectionMarks5,
      @NonNull TextView sectionName1, @NonNull TextView sectionName2, @NonNull TextView sectionName3,
      @NonNull TextView sectionName4, @NonNull TextView sectionName5,
      @NonNull TextView viewResult) {
    this.rootView = rootView;
    this.attemptedOn = attemptedOn;
    this.marksObtained = marksObtained;
    this.resultDate = resultDate;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionMarks1 = sectionMarks1;
    this.sectionMarks2 = sectionMarks2;
    this.sectionMarks3 = sectionMarks3;
    this.sectionMarks4 = sectionMarks4;
    this.sectionMarks5 = sectionMarks5;
    this.sectionName1 = sectionName1;
    this.sectionName2 = sectionName2;
    this.sectionName3 = sectionName3;
    this.sectionName4 = sectionName4;
    this.sectionName5 = sectionName5;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root gets no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, and addView below does the attaching. This way bind
    // receives the inflated root; if inflate attached, it would return the parent instead. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_subjective_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSubjectiveResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. A break skips the constructor call and
    // lands after the block, with id still holding the lookup that failed. For example, if
    // attempted_on and marks_obtained are found but result_date is absent, id is R.id.result_date
    // at the break.
    missingId: {
      id = R.id.attempted_on;
      TextView attemptedOn = ViewBindings.findChildViewById(rootView, id);
      if (attemptedOn == null) {
        break missingId;
      }

      id = R.id.marks_obtained;
      TextView marksObtained = ViewBindings.findChildViewById(rootView, id);
      if (marksObtained == null) {
        break missingId;
      }

      id = R.id.result_date;
      TextView resultDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDate == null) {
        break missingId;
      }

      // The lookups run in a fixed order: layouts 1 to 5, then marks 1 to 5, then names 1 to 5.
      // When several views are absent, only the first in this order is reported.
      id = R.id.section_layout_1;
      LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = R.id.section_layout_2;
      LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = R.id.section_layout_3;
      LinearLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout3 == null) {
        break missingId;
      }

      id = R.id.section_layout_4;
      LinearLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout4 == null) {
        break missingId;
      }

      id = R.id.section_layout_5;
      LinearLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout5 == null) {
        break missingId;
      }

      id = R.id.section_marks_1;
      TextView sectionMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMarks1 == null) {
        break missingId;
      }

      id = R.id.section_marks_2;
      TextView sectionMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMarks2 == null) {
        break missingId;
      }

      id = R.id.section_marks_3;
      TextView sectionMarks3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMarks3 == null) {
        break missingId;
      }

      id = R.id.section_marks_4;
      TextView sectionMarks4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMarks4 == null) {
        break missingId;
      }

      id = R.id.section_marks_5;
      TextView sectionMarks5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionMarks5 == null) {
        break missingId;
      }

      id = R.id.section_name_1;
      TextView sectionName1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName1 == null) {
        break missingId;
      }

      id = R.id.section_name_2;
      TextView sectionName2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName2 == null) {
        break missingId;
      }

      id = R.id.section_name_3;
      TextView sectionName3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName3 == null) {
        break missingId;
      }

      id = R.id.section_name_4;
      TextView sectionName4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName4 == null) {
        break missingId;
      }

      id = R.id.section_name_5;
      TextView sectionName5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName5 == null) {
        break missingId;
      }

      id = R.id.view_result;
      TextView viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // This is reached only after all 19 lookups succeed. The root cast throws ClassCastException
      // if bind was handed a view that is not a LinearLayout.
      return new FragmentTestSubjectiveResultBinding((LinearLayout) rootView, attemptedOn,
          marksObtained, resultDate, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4,
          sectionLayout5, sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5,
          sectionName1, sectionName2, sectionName3, sectionName4, sectionName5, viewResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
