/*
 * Binds the ca_tab layout. Bind finds six children under the LinearLayout root in the order
 * ca_tab_1, ca_tab_1_dot, ca_tab_2, ca_tab_2_dot, ca_tab_layout_1, ca_tab_layout_2: two TextViews,
 * two ImageViews, then two LinearLayouts. It passes them to the private constructor. Inflate
 * produces the view tree and hands it to bind, and the first id not found ends the search with a
 * NullPointerException naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CaTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caTab1;

  @NonNull
  public final ImageView caTab1Dot;

  @NonNull
  public final TextView caTab2;

  @NonNull
  public final ImageView caTab2Dot;

  @NonNull
  public final LinearLayout caTabLayout1;

  @NonNull
  public final LinearLayout caTabLayout2;

  private CaTabBinding(@NonNull LinearLayout rootView, @NonNull TextView caTab1,
      @NonNull ImageView caTab1Dot, @NonNull TextView caTab2, @NonNull ImageView caTab2Dot,
      @NonNull LinearLayout caTabLayout1, @NonNull LinearLayout caTabLayout2) {
    this.rootView = rootView;
    this.caTab1 = caTab1;
    this.caTab1Dot = caTab1Dot;
    this.caTab2 = caTab2;
    this.caTab2Dot = caTab2Dot;
    this.caTabLayout1 = caTabLayout1;
    this.caTabLayout2 = caTabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so its layout parameters match parent while bind
    // still receives the tab root itself.
    View root = inflater.inflate(R.layout.ca_tab, parent, false);
    if (attachToParent) {
      // Called directly on parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break id identifies the view that was
      // missing.
      id = R.id.ca_tab_1;
      TextView caTab1 = ViewBindings.findChildViewById(rootView, id);
      if (caTab1 == null) {
        break missingId;
      }

      id = R.id.ca_tab_1_dot;
      ImageView caTab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (caTab1Dot == null) {
        break missingId;
      }

      id = R.id.ca_tab_2;
      TextView caTab2 = ViewBindings.findChildViewById(rootView, id);
      if (caTab2 == null) {
        break missingId;
      }

      id = R.id.ca_tab_2_dot;
      ImageView caTab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (caTab2Dot == null) {
        break missingId;
      }

      // Example: if the four views before this are found but ca_tab_layout_1 is missing, id is
      // R.id.ca_tab_layout_1. The ca_tab_layout_2 lookup never runs, even if that view is also
      // absent.
      id = R.id.ca_tab_layout_1;
      LinearLayout caTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (caTabLayout1 == null) {
        break missingId;
      }

      id = R.id.ca_tab_layout_2;
      LinearLayout caTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (caTabLayout2 == null) {
        break missingId;
      }

      // Only reached with all six views found. The root must also be a LinearLayout, or the cast
      // throws.
      return new CaTabBinding((LinearLayout) rootView, caTab1, caTab1Dot, caTab2, caTab2Dot,
          caTabLayout1, caTabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
