/*
 * Gives typed access to the fragment_study layout: a LinearLayout root holding a TabLayout and a
 * ViewPager. The inflate overloads build the tree and hand it to bind. bind checks study_tabs and
 * then study_tabs_viewPager, and stops at the first one it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout studyTabs;

  @NonNull
  public final ViewPager studyTabsViewPager;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout studyTabs,
      @NonNull ViewPager studyTabsViewPager) {
    this.rootView = rootView;
    this.studyTabs = studyTabs;
    this.studyTabsViewPager = studyTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching manually lets its layout params apply. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so if both views are absent only study_tabs is named in
    // the exception.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentStudyBinding((LinearLayout) rootView, studyTabs, studyTabsViewPager);
    }
    // getResourceName yields the full package:type/name form of the failing id, which is appended
    // to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
