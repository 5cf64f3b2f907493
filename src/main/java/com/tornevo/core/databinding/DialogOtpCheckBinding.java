/*
 * Binds the dialog_otp_check layout and exposes six of its children, including an OtpTextView, as
 * public final fields next to the LinearLayout root. inflate creates the tree and delegates to
 * bind. bind checks the six ids in field order and throws on the first one absent, so construction
 * happens only with all six present.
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class DialogOtpCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llBlockDate;

  @NonNull
  public final TextView otpSubmit;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtOtpNumber;

  /**
   * Private; bind is its sole caller and supplies only non-null views.
   */
  private DialogOtpCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout llBlockDate, @NonNull TextView otpSubmit,
      @NonNull OtpTextView otpView, @NonNull TextView timer, @NonNull TextView txtOtpNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llBlockDate = llBlockDate;
    this.otpSubmit = otpSubmit;
    this.otpView = otpView;
    this.timer = timer;
    this.txtOtpNumber = txtOtpNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false keeps the root unattached but lets the parent shape its
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_otp_check, parent, false);
    // Requires a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_block_date;
      LinearLayout llBlockDate = ViewBindings.findChildViewById(rootView, id);
      if (llBlockDate == null) {
        break missingId;
      }

      id = R.id.otp_submit;
      TextView otpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmit == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The found view must be an OtpTextView; a different view type under this id makes the
      // assignment throw ClassCastException rather than yield null.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txt_otp_number;
      TextView txtOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNumber == null) {
        break missingId;
      }

      // bind itself accepts any View, but this cast throws unless rootView is a LinearLayout.
      return new DialogOtpCheckBinding((LinearLayout) rootView, cancel, llBlockDate, otpSubmit,
          otpView, timer, txtOtpNumber);
    }
    // For example, if otp_view and timer are both absent, the checks stop at otp_view, so only
    // that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
