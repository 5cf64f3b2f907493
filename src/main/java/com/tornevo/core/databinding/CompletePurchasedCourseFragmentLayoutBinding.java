/*
 * Binds the views of the complete_purchased_course_fragment_layout tree to final typed fields,
 * including Material TabLayout and FloatingActionButton widgets and a ViewPager. The inflate
 * overloads build the tree and delegate to bind. bind resolves all five children by id before
 * constructing the instance and throws if any is absent. Callers therefore get either a complete
 * binding or an exception, never one with only some fields set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class CompletePurchasedCourseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout fragmentTabs;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final FloatingActionButton requestFormFAB;

  private CompletePurchasedCourseFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout fragmentTabs, @NonNull ViewPager fragmentViewpager,
      @NonNull RelativeLayout noInternetLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull FloatingActionButton requestFormFAB) {
    this.rootView = rootView;
    this.fragmentTabs = fragmentTabs;
    this.fragmentViewpager = fragmentViewpager;
    this.noInternetLayout = noInternetLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.requestFormFAB = requestFormFAB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletePurchasedCourseFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached view whose layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletePurchasedCourseFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step so that inflate
    // returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.complete_purchased_course_fragment_layout, parent, false);
    if (attachToParent) {
      // This runs before bind, so a bind failure leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletePurchasedCourseFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before its check, so at any break id names exactly the view that
      // failed.
      id = R.id.fragment_tabs;
      TabLayout fragmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabs == null) {
        break missingId;
      }

      id = R.id.fragment_viewpager;
      ViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      RelativeLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.requestFormFAB;
      FloatingActionButton requestFormFAB = ViewBindings.findChildViewById(rootView, id);
      if (requestFormFAB == null) {
        break missingId;
      }

      // The root is cast here and must be a RelativeLayout. noInternetLayout, by contrast, is a
      // separate child found by id.
      return new CompletePurchasedCourseFragmentLayoutBinding((RelativeLayout) rootView, fragmentTabs,
          fragmentViewpager, noInternetLayout, noLiveCourseImage, requestFormFAB);
    }
    // With fragment_tabs and fragment_viewpager present but no_internet_layout absent, id is
    // R.id.no_internet_layout at the break, and getResourceName turns it into the
    // package:id/no_internet_layout form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
