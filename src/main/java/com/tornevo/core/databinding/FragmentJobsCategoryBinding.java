/*
 * Connects the fragment_jobs_category layout to final fields: a heading, a ViewPager and a
 * TabLayout under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * checks the three ids in order and either returns a filled instance or throws a
 * NullPointerException naming the first absent id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentJobsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobsHeading;

  @NonNull
  public final ViewPager jobsPager;

  @NonNull
  public final TabLayout jobsTabs;

  private FragmentJobsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobsHeading, @NonNull ViewPager jobsPager, @NonNull TabLayout jobsTabs) {
    this.rootView = rootView;
    this.jobsHeading = jobsHeading;
    this.jobsPager = jobsPager;
    this.jobsTabs = jobsTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the root is added by the following addView only when
    // asked; a null parent with attachToParent true therefore fails at that call.
    View root = inflater.inflate(R.layout.fragment_jobs_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. With jobs_pager absent, id is jobs_pager
    // when the block exits, and jobs_tabs is never searched.
    missingId: {
      id = R.id.jobs_heading;
      TextView jobsHeading = ViewBindings.findChildViewById(rootView, id);
      if (jobsHeading == null) {
        break missingId;
      }

      id = R.id.jobs_pager;
      ViewPager jobsPager = ViewBindings.findChildViewById(rootView, id);
      if (jobsPager == null) {
        break missingId;
      }

      id = R.id.jobs_tabs;
      TabLayout jobsTabs = ViewBindings.findChildViewById(rootView, id);
      if (jobsTabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentJobsCategoryBinding((ConstraintLayout) rootView, jobsHeading, jobsPager,
          jobsTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
