/*
 * Binds the views of the fragment_offline_test_form_layout resource to typed final fields, so
 * callers reach the form's text fields, spinners, radio buttons and proceed button without their
 * own lookups. Either inflate overload ends in bind, which finds eighteen views by id in a fixed
 * order and hands them, with the cast root, to the private constructor. Only bind calls that
 * constructor, and bind stops at the first view it cannot find, so every instance holds a non-null
 * reference in every field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentOfflineTestFormLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText careOf;

  @NonNull
  public final EditText confirmMobile;

  @NonNull
  public final Spinner district;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final Spinner examCity;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final Spinner language1;

  @NonNull
  public final Spinner language2;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final Spinner selectExam;

  @NonNull
  public final Spinner selectOption;

  @NonNull
  public final Spinner tehsil;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing itself, relying on bind having already rejected nulls.
   */
  private FragmentOfflineTestFormLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull EditText careOf, @NonNull EditText confirmMobile,
      @NonNull Spinner district, @NonNull EditText dob, @NonNull EditText email,
      @NonNull Spinner examCity, @NonNull EditText fullName, @NonNull Spinner language1,
      @NonNull Spinner language2, @NonNull EditText mobile, @NonNull Button proceed,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull Spinner selectExam, @NonNull Spinner selectOption, @NonNull Spinner tehsil) {
    this.rootView = rootView;
    this.address = address;
    this.careOf = careOf;
    this.confirmMobile = confirmMobile;
    this.district = district;
    this.dob = dob;
    this.email = email;
    this.examCity = examCity;
    this.fullName = fullName;
    this.language1 = language1;
    this.language2 = language2;
    this.mobile = mobile;
    this.proceed = proceed;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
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
  public static FragmentOfflineTestFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineTestFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so that layout params are
    // built for it, and the addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.fragment_offline_test_form_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineTestFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A successful pass returns from inside this labeled block, so the code after it runs only
    // after a break. At that point id still holds the first id that found nothing. Lookups run in
    // field order, so if address and care_of were both absent, only address would be reported.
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

      id = R.id.confirm_mobile;
      EditText confirmMobile = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobile == null) {
        break missingId;
      }

      id = R.id.district;
      Spinner district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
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

      id = R.id.exam_city;
      Spinner examCity = ViewBindings.findChildViewById(rootView, id);
      if (examCity == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.language_1;
      Spinner language1 = ViewBindings.findChildViewById(rootView, id);
      if (language1 == null) {
        break missingId;
      }

      id = R.id.language_2;
      Spinner language2 = ViewBindings.findChildViewById(rootView, id);
      if (language2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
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
      Spinner tehsil = ViewBindings.findChildViewById(rootView, id);
      if (tehsil == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The arguments follow the
      // constructor's parameter order.
      return new FragmentOfflineTestFormLayoutBinding((RelativeLayout) rootView, address, careOf,
          confirmMobile, district, dob, email, examCity, fullName, language1, language2, mobile,
          proceed, radioGroup, radioNo, radioYes, selectExam, selectOption, tehsil);
    }
    // If tehsil were the only absent view, every earlier check would pass and id would equal
    // R.id.tehsil. The message would then end with its resource name, such as
    // com.tornevo.core:id/tehsil.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout without a required id fails at bind time,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
