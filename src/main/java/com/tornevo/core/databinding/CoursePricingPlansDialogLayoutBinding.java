/*
 * Binds a dialog layout whose LinearLayout root holds a FrameLayout header and a RecyclerView for
 * pricing plans. Callers inflate through either overload; both send the new root to bind. bind
 * resolves the two children by id in order, and it either returns a binding with both set or
 * throws an exception naming the missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CoursePricingPlansDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView pricingPlanRecycler;

  private CoursePricingPlansDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout header, @NonNull RecyclerView pricingPlanRecycler) {
    this.rootView = rootView;
    this.header = header;
    this.pricingPlanRecycler = pricingPlanRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePricingPlansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePricingPlansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the root is added to it below when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.course_pricing_plans_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePricingPlansDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found;
    // header is checked first, so if both are absent, header is the one reported.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pricing_plan_recycler;
      RecyclerView pricingPlanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricingPlanRecycler == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout for this cast.
      return new CoursePricingPlansDialogLayoutBinding((LinearLayout) rootView, header,
          pricingPlanRecycler);
    }
    // Turns the id into its resource name for the message, which needs the id to exist in the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
