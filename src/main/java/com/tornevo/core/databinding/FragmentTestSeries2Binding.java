/*
 * Binds the fragment_test_series2 layout, giving typed access to its LinearLayout root and three
 * required children: a heading TextView, a Material TabLayout and a ViewPager. Both inflate
 * overloads call bind, which looks the three up in order and throws a NullPointerException naming
 * the first missing ID, so returned bindings are complete. The binding does not connect the tabs
 * to the pager; both are handed over as separate fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTestSeries2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testSeriesHeading;

  @NonNull
  public final TabLayout testSeriesTabs;

  @NonNull
  public final ViewPager testSeriesTabsViewPager;

  /**
   * Private, so bindings are created only by bind after all three lookups succeed.
   */
  private FragmentTestSeries2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView testSeriesHeading, @NonNull TabLayout testSeriesTabs,
      @NonNull ViewPager testSeriesTabsViewPager) {
    this.rootView = rootView;
    this.testSeriesHeading = testSeriesHeading;
    this.testSeriesTabs = testSeriesTabs;
    this.testSeriesTabsViewPager = testSeriesTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSeries2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeries2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params; attaching
    // happens next, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_series2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeries2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.test_series_heading;
      TextView testSeriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesHeading == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      TabLayout testSeriesTabs = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // This ID mixes underscores with a capital P, and R.id.test_series_tabs_viewPager must match
      // the layout's spelling exactly or this lookup breaks out.
      id = R.id.test_series_tabs_viewPager;
      ViewPager testSeriesTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabsViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentTestSeries2Binding((LinearLayout) rootView, testSeriesHeading,
          testSeriesTabs, testSeriesTabsViewPager);
    }
    // id holds the failed lookup's ID, so a missing TabLayout yields a message ending in
    // id/test_series_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
