/*
 * Binds the new_combined_fragment_layout tree, a ConstraintLayout root holding a TabLayout, a
 * ViewPager and a title TextView, into final typed fields. Both inflate overloads end in bind,
 * which finds the three children in order and fails on the first one absent. bind alone can wrap a
 * tree inflated elsewhere. The binding only holds the views; pairing the tabs with the pager is
 * left to callers.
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

public final class NewCombinedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout studyTabs;

  @NonNull
  public final ViewPager studyTabsViewPager;

  @NonNull
  public final TextView title;

  private NewCombinedFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout studyTabs, @NonNull ViewPager studyTabsViewPager,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.studyTabs = studyTabs;
    this.studyTabsViewPager = studyTabsViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCombinedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCombinedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root. Attaching, if requested,
    // happens on the next lines and needs a parent that is not null.
    View root = inflater.inflate(R.layout.new_combined_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCombinedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.study_tabs;
      TabLayout studyTabs = ViewBindings.findChildViewById(rootView, id);
      if (studyTabs == null) {
        break missingId;
      }

      id = R.id.study_tabs_viewPager;
      ViewPager studyTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (studyTabsViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all three lookups are non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new NewCombinedFragmentLayoutBinding((ConstraintLayout) rootView, studyTabs,
          studyTabsViewPager, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
