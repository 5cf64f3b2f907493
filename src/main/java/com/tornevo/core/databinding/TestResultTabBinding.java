/*
 * Binds R.layout.test_result_tab, a LinearLayout root holding two tab entries, each a TextView
 * with an ImageView dot plus a LinearLayout container. The static inflate methods produce the root
 * view and pass it to bind, which looks up all six children and fails fast on the first one
 * missing. The fields are final and set once in the private constructor, so a binding always
 * refers to the same view instances. A fresh set of views needs a new inflate or bind call.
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

public final class TestResultTabBinding implements ViewBinding {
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
  public final LinearLayout testSeriesTabLayout1;

  @NonNull
  public final LinearLayout testSeriesTabLayout2;

  private TestResultTabBinding(@NonNull LinearLayout rootView, @NonNull TextView testSeriesTab1,
      @NonNull ImageView testSeriesTab1Dot, @NonNull TextView testSeriesTab2,
      @NonNull ImageView testSeriesTab2Dot, @NonNull LinearLayout testSeriesTabLayout1,
      @NonNull LinearLayout testSeriesTabLayout2) {
    this.rootView = rootView;
    this.testSeriesTab1 = testSeriesTab1;
    this.testSeriesTab1Dot = testSeriesTab1Dot;
    this.testSeriesTab2 = testSeriesTab2;
    this.testSeriesTab2Dot = testSeriesTab2Dot;
    this.testSeriesTabLayout1 = testSeriesTabLayout1;
    this.testSeriesTabLayout2 = testSeriesTabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_result_tab, parent, false);
    // Attachment happens after inflation so that root stays the inflated view itself. With
    // attachToParent true, a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestResultTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. When test_series_tab_2 is missing, id holds
    // R.id.test_series_tab_2 at the break and the message names it, even though tab 1 and its dot
    // were found.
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

      // Reached only when all six lookups returned non-null views; the cast still requires a
      // LinearLayout root.
      return new TestResultTabBinding((LinearLayout) rootView, testSeriesTab1, testSeriesTab1Dot,
          testSeriesTab2, testSeriesTab2Dot, testSeriesTabLayout1, testSeriesTabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
