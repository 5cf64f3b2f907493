/*
 * Gives typed access to the views of the activity_forgot_password layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves 12 child ids in a fixed order into EditTexts, Buttons, TextViews, an ImageView and
 * LinearLayouts, or throws naming the first id it cannot find. Reading input, showing or hiding
 * layouts and click handling are left to the caller.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot already typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and only set after bind found each view, so none is null on a
   * built binding.
   */
  @NonNull
  public final LinearLayout checkEmailLayout;

  @NonNull
  public final TextView forgotPassBack;

  @NonNull
  public final LinearLayout forgotPassBackLayout;

  @NonNull
  public final EditText forgotPassEmail;

  @NonNull
  public final ImageView forgotPassImage;

  @NonNull
  public final EditText forgotPassOtp;

  @NonNull
  public final TextView forgotPassTitle;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final Button sendOtp;

  @NonNull
  public final TextView tvHeaderTitleText;

  @NonNull
  public final Button verifyOtp;

  /**
   * Reached only from bind. The argument order must match this parameter list, because several
   * parameters share a type.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkEmailLayout, @NonNull TextView forgotPassBack,
      @NonNull LinearLayout forgotPassBackLayout, @NonNull EditText forgotPassEmail,
      @NonNull ImageView forgotPassImage, @NonNull EditText forgotPassOtp,
      @NonNull TextView forgotPassTitle, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpMessage, @NonNull Button sendOtp, @NonNull TextView tvHeaderTitleText,
      @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.checkEmailLayout = checkEmailLayout;
    this.forgotPassBack = forgotPassBack;
    this.forgotPassBackLayout = forgotPassBackLayout;
    this.forgotPassEmail = forgotPassEmail;
    this.forgotPassImage = forgotPassImage;
    this.forgotPassOtp = forgotPassOtp;
    this.forgotPassTitle = forgotPassTitle;
    this.otpLayout = otpLayout;
    this.otpMessage = otpMessage;
    this.sendOtp = sendOtp;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams. Attaching happens in
    // the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup either stores its view or breaks out with id left on the failed one. The return
    // at the block's end means the throw below runs only after a break.
    missingId: {
      // Ids are used exactly as declared, with mixed styles: checkEmailLayout and otpLayout are
      // camel case, while forgot_pass_back_Layout keeps a capital L. The field names drop the
      // underscores either way.
      id = R.id.checkEmailLayout;
      LinearLayout checkEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass_back;
      TextView forgotPassBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBack == null) {
        break missingId;
      }

      id = R.id.forgot_pass_back_Layout;
      LinearLayout forgotPassBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBackLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass_email;
      // The EditText type comes from the assignment, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      EditText forgotPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pass_image;
      ImageView forgotPassImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassImage == null) {
        break missingId;
      }

      id = R.id.forgot_pass_otp;
      EditText forgotPassOtp = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassOtp == null) {
        break missingId;
      }

      id = R.id.forgot_pass_title;
      TextView forgotPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTitle == null) {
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

      id = R.id.send_otp;
      Button sendOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendOtp == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, checkEmailLayout,
          forgotPassBack, forgotPassBackLayout, forgotPassEmail, forgotPassImage, forgotPassOtp,
          forgotPassTitle, otpLayout, otpMessage, sendOtp, tvHeaderTitleText, verifyOtp);
    }
    // Turns the failed id into its package:id/name form. For example, if send_otp is missing, the
    // first nine lookups pass and the message ends in id/send_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
