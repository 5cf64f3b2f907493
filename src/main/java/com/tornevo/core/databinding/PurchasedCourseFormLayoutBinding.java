/*
 * Binds the views of a course form layout to typed fields: a RelativeLayout root holding ten
 * EditText fields, two Spinner controls and one Button. Both inflate overloads end in bind. bind
 * looks up all thirteen child views by ID, then either passes them to the private constructor or
 * throws if one is absent. Every field is final and set once, so a binding always refers to the
 * tree it was built from.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class PurchasedCourseFormLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText careOf;

  @NonNull
  public final Button checkOutBtn;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText language1;

  @NonNull
  public final EditText language2;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Spinner selectExam;

  @NonNull
  public final Spinner selectOption;

  @NonNull
  public final EditText tehsil;

  /**
   * Private, so bind is the only caller, and it has already checked each argument for null; this
   * is what lets the fields keep their NonNull promise.
   */
  private PurchasedCourseFormLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull EditText careOf, @NonNull Button checkOutBtn,
      @NonNull EditText city, @NonNull EditText dob, @NonNull EditText email,
      @NonNull EditText fullName, @NonNull EditText language1, @NonNull EditText language2,
      @NonNull EditText mobile, @NonNull Spinner selectExam, @NonNull Spinner selectOption,
      @NonNull EditText tehsil) {
    this.rootView = rootView;
    this.address = address;
    this.careOf = careOf;
    this.checkOutBtn = checkOutBtn;
    this.city = city;
    this.dob = dob;
    this.email = email;
    this.fullName = fullName;
    this.language1 = language1;
    this.language2 = language2;
    this.mobile = mobile;
    this.selectExam = selectExam;
    this.selectOption = selectOption;
    this.tehsil = tehsil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedCourseFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedCourseFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. A non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.purchased_course_form_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedCourseFormLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks to the error code after this block. id is written before each
    // lookup, so on a break it still holds the ID that failed. Lookups run in alphabetical order
    // of ID name, so if both city and email are missing, city is reported.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.care_of;
      EditText careOf = ViewBindings.findChildViewById(rootView, id);
      if (careOf == null) {
        break missingId;
      }

      id = R.id.checkOutBtn;
      Button checkOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkOutBtn == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.language_1;
      EditText language1 = ViewBindings.findChildViewById(rootView, id);
      if (language1 == null) {
        break missingId;
      }

      id = R.id.language_2;
      EditText language2 = ViewBindings.findChildViewById(rootView, id);
      if (language2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.select_exam;
      Spinner selectExam = ViewBindings.findChildViewById(rootView, id);
      if (selectExam == null) {
        break missingId;
      }

      id = R.id.select_option;
      Spinner selectOption = ViewBindings.findChildViewById(rootView, id);
      if (selectOption == null) {
        break missingId;
      }

      id = R.id.tehsil;
      EditText tehsil = ViewBindings.findChildViewById(rootView, id);
      if (tehsil == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Ten of the arguments are EditTexts, so
      // swapping two of them would still compile.
      return new PurchasedCourseFormLayoutBinding((RelativeLayout) rootView, address, careOf,
          checkOutBtn, city, dob, email, fullName, language1, language2, mobile, selectExam,
          selectOption, tehsil);
    }
    // Turns the numeric ID into its resource name, so the message names the view; for example, it
    // ends in id/care_of when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
