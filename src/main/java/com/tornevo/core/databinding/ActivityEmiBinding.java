/*
 * Binds the ten child views of the activity_emi layout into final, non-null fields: a
 * RelativeLayout form with name, email and phone inputs, three labels, three icons and one button.
 * inflate feeds the inflated root to bind. bind checks each id in a fixed order and creates the
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityEmiBinding implements ViewBinding {
  /**
   * Kept only so getRoot can hand back the root as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coIcon;

  @NonNull
  public final Button emiButton;

  @NonNull
  public final TextView formCo;

  @NonNull
  public final TextView formPh;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  /**
   * Private; bind is the only caller and passes views it has already verified as non-null.
   */
  private ActivityEmiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coIcon,
      @NonNull Button emiButton, @NonNull TextView formCo, @NonNull TextView formPh,
      @NonNull TextView formUser, @NonNull ImageView phIcon, @NonNull EditText userEmail,
      @NonNull ImageView userIcon, @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.coIcon = coIcon;
    this.emiButton = emiButton;
    this.formCo = formCo;
    this.formPh = formPh;
    this.formUser = formUser;
    this.phIcon = phIcon;
    this.userEmail = userEmail;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is used and nothing is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself is returned. Attaching happens below
    // only on request, which requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_emi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmiBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.coIcon;
      ImageView coIcon = ViewBindings.findChildViewById(rootView, id);
      if (coIcon == null) {
        break missingId;
      }

      // The layout id is emi_button while the field is emiButton, so a rename in the layout must
      // be matched by this constant.
      id = R.id.emi_button;
      Button emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.formCo;
      TextView formCo = ViewBindings.findChildViewById(rootView, id);
      if (formCo == null) {
        break missingId;
      }

      id = R.id.formPh;
      TextView formPh = ViewBindings.findChildViewById(rootView, id);
      if (formPh == null) {
        break missingId;
      }

      id = R.id.formUser;
      TextView formUser = ViewBindings.findChildViewById(rootView, id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.phIcon;
      ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityEmiBinding((RelativeLayout) rootView, coIcon, emiButton, formCo, formPh,
          formUser, phIcon, userEmail, userIcon, userName, userPhone);
    }
    // Lookups stop at the first miss. For example, if only userPhone were absent, every earlier
    // lookup succeeds and the message ends in id/userPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
