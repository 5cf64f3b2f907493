/*
 * Binds the user_watermark_layout layout, rooted in a RelativeLayout, to its one TextView,
 * email_watermark. inflate creates the tree and calls bind, and bind checks that this TextView
 * exists before building the binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class UserWatermarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailWatermark;

  private UserWatermarkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emailWatermark) {
    this.rootView = rootView;
    this.emailWatermark = emailWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWatermarkLayoutBinding bind(@NonNull View rootView) {
    // With a single view to find, an if replaces the labeled block used by the other bindings. A
    // null lookup throws NullPointerException naming the ID in package:type/entry form.
    int id = R.id.email_watermark;
    TextView emailWatermark = ViewBindings.findChildViewById(rootView, id);
    if (emailWatermark == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UserWatermarkLayoutBinding((RelativeLayout) rootView, emailWatermark);
  }
}
