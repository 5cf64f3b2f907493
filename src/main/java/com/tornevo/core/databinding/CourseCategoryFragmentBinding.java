/*
 * Gives typed access to the course_category_fragment layout: a RelativeLayout root holding a
 * RecyclerView and a TextView. inflate builds the tree and hands it to bind. bind resolves both
 * children by ID, stops at the first absent one and reports it by resource name in a
 * NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound only as a view. Nothing here sets an adapter or layout manager, so callers must supply
   * both before the list shows any items.
   */
  @NonNull
  public final RecyclerView courseCategoryRv;

  @NonNull
  public final TextView selectCategory;

  private CourseCategoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView courseCategoryRv, @NonNull TextView selectCategory) {
    this.rootView = rootView;
    this.courseCategoryRv = courseCategoryRv;
    this.selectCategory = selectCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_category_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.course_category_rv;
      RecyclerView courseCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRv == null) {
        break missingId;
      }

      id = R.id.select_category;
      TextView selectCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new CourseCategoryFragmentBinding((RelativeLayout) rootView, courseCategoryRv,
          selectCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
