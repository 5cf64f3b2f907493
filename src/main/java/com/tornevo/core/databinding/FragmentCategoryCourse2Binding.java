/*
 * Binds the fragment_category_course_2 layout: a LinearLayout root holding a FrameLayout, a
 * ViewPager, a SwipeRefreshLayout and a TabLayout. Both inflate overloads inflate without
 * attaching and hand the root to bind, which looks up the four children in a fixed order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds final references set once by the private constructor; instances come only from bind or the
 * inflate overloads that call it.
 */
public final class FragmentCategoryCourse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ViewPager subcategoryViewpager;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout testSeriesTabs;

  private FragmentCategoryCourse2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull ViewPager subcategoryViewpager,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TabLayout testSeriesTabs) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.subcategoryViewpager = subcategoryViewpager;
    this.swipeLayout = swipeLayout;
    this.testSeriesTabs = testSeriesTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_category_course_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCourse2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // If fragment_layout was found but this lookup returns null, id now holds
      // R.id.subcategory_viewpager and the exception names it; the two later lookups are skipped.
      id = R.id.subcategory_viewpager;
      ViewPager subcategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryViewpager == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      TabLayout testSeriesTabs = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all four children were found.
      return new FragmentCategoryCourse2Binding((LinearLayout) rootView, fragmentLayout,
          subcategoryViewpager, swipeLayout, testSeriesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
