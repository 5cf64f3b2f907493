/*
 * Binds the dialog_request_demo layout, exposing the cancel_request and submit_request Buttons and
 * the number EditText with the LinearLayout root. Both inflate overloads end in bind, which
 * resolves the three ids in order. bind either builds the binding or throws with the resource name
 * of the first id not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DialogRequestDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelRequest;

  @NonNull
  public final EditText number;

  @NonNull
  public final Button submitRequest;

  /**
   * Only bind constructs instances, after confirming all three views exist.
   */
  private DialogRequestDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelRequest, @NonNull EditText number, @NonNull Button submitRequest) {
    this.rootView = rootView;
    this.cancelRequest = cancelRequest;
    this.number = number;
    this.submitRequest = submitRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_demo, parent, false);
    // parent must be non-null when this is true, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_request;
      Button cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.number;
      // A view with id number that is not an EditText throws ClassCastException at this assignment
      // instead of taking the null branch.
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.submit_request;
      Button submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new DialogRequestDemoBinding((LinearLayout) rootView, cancelRequest, number,
          submitRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
