/*
 * Binds the report dialog layout: a LinearLayout root holding three TextViews and a submit Button.
 * inflate creates the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and either returns a binding holding all four or throws, naming the first id it could not
 * find. The binding only keeps references and changes nothing on the views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testReportFormat;

  @NonNull
  public final TextView testReportOther;

  @NonNull
  public final Button testReportSubmitBtn;

  @NonNull
  public final TextView testReportWrongQues;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView testReportFormat,
      @NonNull TextView testReportOther, @NonNull Button testReportSubmitBtn,
      @NonNull TextView testReportWrongQues) {
    this.rootView = rootView;
    this.testReportFormat = testReportFormat;
    this.testReportOther = testReportOther;
    this.testReportSubmitBtn = testReportSubmitBtn;
    this.testReportWrongQues = testReportWrongQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater take layout params from the
    // parent. addView then does the attaching, which fails with a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labelled block, which skips the
    // return and falls through to the throw. For example, if only test_report_other is absent,
    // test_report_format is found first, then the break fires before the Button is ever looked up.
    missingId: {
      TextView testReportFormat = ViewBindings.findChildViewById(rootView, R.id.test_report_format);
      if (testReportFormat == null) {
        id = R.id.test_report_format;
        break missingId;
      }

      TextView testReportOther = ViewBindings.findChildViewById(rootView, R.id.test_report_other);
      if (testReportOther == null) {
        id = R.id.test_report_other;
        break missingId;
      }

      // The lookup's result type is inferred from the variable. A view of another class under this
      // id fails here with ClassCastException instead of being reported as missing.
      Button testReportSubmitBtn = ViewBindings.findChildViewById(rootView, R.id.test_report_submit_btn);
      if (testReportSubmitBtn == null) {
        id = R.id.test_report_submit_btn;
        break missingId;
      }

      TextView testReportWrongQues = ViewBindings.findChildViewById(rootView, R.id.test_report_wrong_ques);
      if (testReportWrongQues == null) {
        id = R.id.test_report_wrong_ques;
        break missingId;
      }

      return new ReportDialogBinding((LinearLayout) rootView, testReportFormat, testReportOther,
          testReportSubmitBtn, testReportWrongQues);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
