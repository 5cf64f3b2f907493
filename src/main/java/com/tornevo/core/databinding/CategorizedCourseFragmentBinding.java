/*
 * Binds the categorized_course_fragment layout: a RelativeLayout root with the RecyclerView
 * course_category_rv and the TextView select_category. Inflate builds the view tree and bind looks
 * up the two ids in that order. The binding is built only when both are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

public final class CategorizedCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryRv;

  @NonNull
  public final TextView selectCategory;

  private CategorizedCourseFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static CategorizedCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning parent, so bind always gets
    // the fragment root. Attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.categorized_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_category_rv;
      RecyclerView courseCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRv == null) {
        break missingId;
      }

      // Example: with course_category_rv present and select_category absent, id is
      // R.id.select_category when the block is left, and that name appears in the message.
      id = R.id.select_category;
      TextView selectCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CategorizedCourseFragmentBinding((RelativeLayout) rootView, courseCategoryRv,
          selectCategory);
    }
    // Reached only through a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
