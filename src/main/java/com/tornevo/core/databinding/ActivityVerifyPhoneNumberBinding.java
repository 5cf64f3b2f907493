/*
 * Gives typed references to the eleven views the activity_verify_phone_number layout must contain
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks
 * up each id in a fixed order and, only when all are found, builds the instance through the
 * private constructor. The first id that is not found aborts with a NullPointerException whose
 * message names it. No nested bindings are involved, so every field is a plain widget found by id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvHeaderTitleText;

  @NonNull
  public final Button verifyOtp;

  @NonNull
  public final LinearLayout verifyPassBackLayout;

  @NonNull
  public final ImageView verifyPassImage;

  @NonNull
  public final LinearLayout verifyPassLayout;

  @NonNull
  public final TextView verifyPassTitle;

  private ActivityVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull EditText otp, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpMessage, @NonNull TextView skip, @NonNull TextView tvHeaderTitleText,
      @NonNull Button verifyOtp, @NonNull LinearLayout verifyPassBackLayout,
      @NonNull ImageView verifyPassImage, @NonNull LinearLayout verifyPassLayout,
      @NonNull TextView verifyPassTitle) {
    this.rootView = rootView;
    this.back = back;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.otpMessage = otpMessage;
    this.skip = skip;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.verifyOtp = verifyOtp;
    this.verifyPassBackLayout = verifyPassBackLayout;
    this.verifyPassImage = verifyPassImage;
    this.verifyPassLayout = verifyPassLayout;
    this.verifyPassTitle = verifyPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent. The parent, if
    // any, only provides layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can still read the id that failed.
    int id;
    // Each null result breaks out past the return. Example: if otp is found but otpLayout is not,
    // id is R.id.otpLayout when the break happens and the message names otpLayout; the eight later
    // lookups never run.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.otp;
      // The result is cast to the declared type, so a view with this id that is not an EditText
      // throws ClassCastException.
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_message;
      TextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      Button verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The constants must match the layout ids exactly as spelled, including the capital L in
      // verify_pass_back_Layout and the camel case of otpLayout.
      id = R.id.verify_pass_back_Layout;
      LinearLayout verifyPassBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassBackLayout == null) {
        break missingId;
      }

      id = R.id.verify_pass_image;
      ImageView verifyPassImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassImage == null) {
        break missingId;
      }

      id = R.id.verify_pass_layout;
      LinearLayout verifyPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassLayout == null) {
        break missingId;
      }

      id = R.id.verify_pass_title;
      TextView verifyPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassTitle == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneNumberBinding((ConstraintLayout) rootView, back, otp,
          otpLayout, otpMessage, skip, tvHeaderTitleText, verifyOtp, verifyPassBackLayout,
          verifyPassImage, verifyPassLayout, verifyPassTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
