/*
 * Binds R.layout.test_series_tab, a LinearLayout root with four numbered tab entries exposed as
 * twelve final fields. Each entry is made of a TextView, an ImageView dot and a LinearLayout
 * container. Callers use inflate or bind, and inflate builds the view tree and always ends in
 * bind, which resolves all twelve children by ID before constructing anything. The first six IDs
 * are the same ones TestResultTabBinding uses, and the numbering carries on to tabs 3 and 4 here.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * by construction.
 */
public final class TestSeriesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testSeriesTab1;

  @NonNull
  public final ImageView testSeriesTab1Dot;

  @NonNull
  public final TextView testSeriesTab2;

  @NonNull
  public final ImageView testSeriesTab2Dot;

  @NonNull
  public final TextView testSeriesTab3;

  @NonNull
  public final ImageView testSeriesTab3Dot;

  @NonNull
  public final TextView testSeriesTab4;

  @NonNull
  public final ImageView testSeriesTab4Dot;

  @NonNull
  public final LinearLayout testSeriesTabLayout1;

  @NonNull
  public final LinearLayout testSeriesTabLayout2;

  @NonNull
  public final LinearLayout testSeriesTabLayout3;

  @NonNull
  public final LinearLayout testSeriesTabLayout4;

  /**
   * Parameters follow the field order: texts and dots interleaved by tab number, then the four
   * containers.
   */
  private TestSeriesTabBinding(@NonNull LinearLayout rootView, @NonNull TextView testSeriesTab1,
      @NonNull ImageView testSeriesTab1Dot, @NonNull TextView testSeriesTab2,
      @NonNull ImageView testSeriesTab2Dot, @NonNull TextView testSeriesTab3,
      @NonNull ImageView testSeriesTab3Dot, @NonNull TextView testSeriesTab4,
      @NonNull ImageView testSeriesTab4Dot, @NonNull LinearLayout testSeriesTabLayout1,
      @NonNull LinearLayout testSeriesTabLayout2, @NonNull LinearLayout testSeriesTabLayout3,
      @NonNull LinearLayout testSeriesTabLayout4) {
    this.rootView = rootView;
    this.testSeriesTab1 = testSeriesTab1;
    this.testSeriesTab1Dot = testSeriesTab1Dot;
    this.testSeriesTab2 = testSeriesTab2;
    this.testSeriesTab2Dot = testSeriesTab2Dot;
    this.testSeriesTab3 = testSeriesTab3;
    this.testSeriesTab3Dot = testSeriesTab3Dot;
    this.testSeriesTab4 = testSeriesTab4;
    this.testSeriesTab4Dot = testSeriesTab4Dot;
    this.testSeriesTabLayout1 = testSeriesTabLayout1;
    this.testSeriesTabLayout2 = testSeriesTabLayout2;
    this.testSeriesTabLayout3 = testSeriesTabLayout3;
    this.testSeriesTabLayout4 = testSeriesTabLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.test_series_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twelve null checks jump straight to the error path while
    // each found view stays a local. Because id records the ID being tried, it identifies the
    // first absent view.
    missingId: {
      id = R.id.test_series_tab_1;
      TextView testSeriesTab1 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab1 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_1_dot;
      ImageView testSeriesTab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab1Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_2;
      TextView testSeriesTab2 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab2 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_2_dot;
      ImageView testSeriesTab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab2Dot == null) {
        break missingId;
      }

      // Tabs 3 and 4 are checked after tabs 1 and 2, so a layout lacking both test_series_tab_2
      // and test_series_tab_3 reports only test_series_tab_2.
      id = R.id.test_series_tab_3;
      TextView testSeriesTab3 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab3 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_3_dot;
      ImageView testSeriesTab3Dot = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab3Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_4;
      TextView testSeriesTab4 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab4 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_4_dot;
      ImageView testSeriesTab4Dot = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTab4Dot == null) {
        break missingId;
      }

      // Containers are checked after all tab texts and dots, so a missing test_series_tab_layout_1
      // is reported only once the eight earlier lookups have succeeded.
      id = R.id.test_series_tab_layout_1;
      LinearLayout testSeriesTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabLayout1 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_2;
      LinearLayout testSeriesTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabLayout2 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_3;
      LinearLayout testSeriesTabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabLayout3 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_4;
      LinearLayout testSeriesTabLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTabLayout4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TestSeriesTabBinding((LinearLayout) rootView, testSeriesTab1, testSeriesTab1Dot,
          testSeriesTab2, testSeriesTab2Dot, testSeriesTab3, testSeriesTab3Dot, testSeriesTab4,
          testSeriesTab4Dot, testSeriesTabLayout1, testSeriesTabLayout2, testSeriesTabLayout3,
          testSeriesTabLayout4);
    }
    // Builds the message from the resource name, for example package:id/test_series_tab_4_dot, and
    // signals it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
