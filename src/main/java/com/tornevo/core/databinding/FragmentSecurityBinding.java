/*
 * Binds the fragment_security layout, a form with three TextInputEditText fields for the current,
 * new and confirmed password, three label TextViews, three ImageViews, a further TextView and a
 * change button. inflate builds the tree and hands its root to bind. bind finds eleven views in a
 * fixed order and throws, naming the first missing id, so a binding exists only when all of them
 * were found. This class records no pairing between labels, icons and inputs; getRoot returns the
 * top LinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * formPassword, formPassword2 and formPassword3 are three separate labels, each bound from its
   * own id; nothing in this class links a number to a particular input.
   */
  @NonNull
  public final TextView formPassword;

  @NonNull
  public final TextView formPassword2;

  @NonNull
  public final TextView formPassword3;

  /**
   * The three icons are bound separately; any link between an icon and an input is not expressed
   * in this class.
   */
  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final ImageView passIcon2;

  @NonNull
  public final ImageView passIcon3;

  @NonNull
  public final TextView pf;

  @NonNull
  public final Button securityChangeBtn;

  /**
   * Holds the confirmation input; the three inputs share one type, so only the id used in bind
   * tells them apart.
   */
  @NonNull
  public final TextInputEditText securityConfirmPassword;

  @NonNull
  public final TextInputEditText securityCurrentPassword;

  @NonNull
  public final TextInputEditText securityNewPassword;

  private FragmentSecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView formPassword,
      @NonNull TextView formPassword2, @NonNull TextView formPassword3,
      @NonNull ImageView passIcon, @NonNull ImageView passIcon2, @NonNull ImageView passIcon3,
      @NonNull TextView pf, @NonNull Button securityChangeBtn,
      @NonNull TextInputEditText securityConfirmPassword,
      @NonNull TextInputEditText securityCurrentPassword,
      @NonNull TextInputEditText securityNewPassword) {
    this.rootView = rootView;
    this.formPassword = formPassword;
    this.formPassword2 = formPassword2;
    this.formPassword3 = formPassword3;
    this.passIcon = passIcon;
    this.passIcon2 = passIcon2;
    this.passIcon3 = passIcon3;
    this.pf = pf;
    this.securityChangeBtn = securityChangeBtn;
    this.securityConfirmPassword = securityConfirmPassword;
    this.securityCurrentPassword = securityCurrentPassword;
    this.securityNewPassword = securityNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; parent, when given, only supplies layout
    // params, and the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is set before its search so that a break reports it; if security_change_btn is
    // missing, seven lookups succeed first and the message names security_change_btn.
    missingId: {
      id = R.id.formPassword;
      TextView formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.formPassword2;
      TextView formPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (formPassword2 == null) {
        break missingId;
      }

      id = R.id.formPassword3;
      TextView formPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (formPassword3 == null) {
        break missingId;
      }

      id = R.id.passIcon;
      ImageView passIcon = ViewBindings.findChildViewById(rootView, id);
      if (passIcon == null) {
        break missingId;
      }

      id = R.id.passIcon2;
      ImageView passIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (passIcon2 == null) {
        break missingId;
      }

      id = R.id.passIcon3;
      ImageView passIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (passIcon3 == null) {
        break missingId;
      }

      id = R.id.pf;
      TextView pf = ViewBindings.findChildViewById(rootView, id);
      if (pf == null) {
        break missingId;
      }

      // A view with this id that is not a Button throws ClassCastException here rather than
      // breaking out.
      id = R.id.security_change_btn;
      Button securityChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityChangeBtn == null) {
        break missingId;
      }

      id = R.id.security_confirm_password;
      TextInputEditText securityConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (securityConfirmPassword == null) {
        break missingId;
      }

      id = R.id.security_current_password;
      TextInputEditText securityCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (securityCurrentPassword == null) {
        break missingId;
      }

      id = R.id.security_new_password;
      TextInputEditText securityNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (securityNewPassword == null) {
        break missingId;
      }

      // The three TextInputEditText arguments are adjacent and of one type, so passing them in the
      // wrong order compiles silently and mixes up confirm, current and new; keep this order in
      // step with the constructor.
      return new FragmentSecurityBinding((LinearLayout) rootView, formPassword, formPassword2,
          formPassword3, passIcon, passIcon2, passIcon3, pf, securityChangeBtn,
          securityConfirmPassword, securityCurrentPassword, securityNewPassword);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
