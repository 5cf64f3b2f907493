/*
 * Binds a fragment layout whose ConstraintLayout root holds a no-network panel, a RecyclerView and
 * a tap-to-retry text. Both inflate overloads create the root and pass it to bind. bind fetches
 * the three children by id in a fixed order. It fails with an exception naming the first missing
 * id, and otherwise returns a binding holding all three.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseSubCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tapToRetry;

  private CourseSubCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.recycler = recycler;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added below, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.course_sub_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Setting id before each lookup means a break leaves the failing id behind. If
    // no_network_layout and recycler are present but tap_to_retry is absent, the message names
    // tap_to_retry.
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      // All three views exist; the root must be a ConstraintLayout for this cast to pass.
      return new CourseSubCategoryFragmentBinding((ConstraintLayout) rootView, noNetworkLayout,
          recycler, tapToRetry);
    }
    // Looks up the readable resource name of the missing id through the root's Resources for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
