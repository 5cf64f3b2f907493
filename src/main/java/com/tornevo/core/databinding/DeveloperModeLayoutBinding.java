/*
 * Binds developer_mode_layout, whose root is a CardView holding a cancel image, an OtpTextView for
 * the pin, a header RelativeLayout and a submit button. inflate creates the tree and calls bind,
 * which requires all four children. It returns them in final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class DeveloperModeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final OtpTextView developerPin;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button submit;

  private DeveloperModeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull OtpTextView developerPin, @NonNull RelativeLayout header, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.developerPin = developerPin;
    this.header = header;
    this.submit = submit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root and false keeps it detached, so addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.developer_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids are tried in the order cancel, developer_pin, header, submit; for example, if the
    // pin view is missing, cancel is found and developer_pin is the id reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.developer_pin;
      // The result is cast to OtpTextView on assignment because findChildViewById is generic; a
      // different view type under this id throws a ClassCastException.
      OtpTextView developerPin = ViewBindings.findChildViewById(rootView, id);
      if (developerPin == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DeveloperModeLayoutBinding((CardView) rootView, cancel, developerPin, header,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
