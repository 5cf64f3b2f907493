/*
 * Binds the fragment_quiz_category layout to typed fields: a heading TextView, a ViewPager with
 * its TabLayout, an inner LinearLayout and a nested binding for the included no-data section. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and constructs
 * the binding only when all of them are found. A failed lookup skips the rest and throws a
 * NullPointerException that names that id.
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

public final class FragmentQuizCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Holds a NoDataLayoutBinding, not the raw view: bind wraps the included no_data_layout view, so
   * its children are reached through this object.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView quizHeading;

  @NonNull
  public final ViewPager quizPager;

  @NonNull
  public final TabLayout quizTabs;

  private FragmentQuizCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull TextView quizHeading, @NonNull ViewPager quizPager, @NonNull TabLayout quizTabs) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.quizHeading = quizHeading;
    this.quizPager = quizPager;
    this.quizTabs = quizTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it, and addView
    // below attaches the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_quiz_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      View noDataLayout = ViewBindings.findChildViewById(rootView, id = R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.quiz_heading;
      TextView quizHeading = ViewBindings.findChildViewById(rootView, id);
      if (quizHeading == null) {
        break missingId;
      }

      id = R.id.quiz_pager;
      ViewPager quizPager = ViewBindings.findChildViewById(rootView, id);
      if (quizPager == null) {
        break missingId;
      }

      id = R.id.quiz_tabs;
      TabLayout quizTabs = ViewBindings.findChildViewById(rootView, id);
      if (quizTabs == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind on a view that is not a LinearLayout throws
      // ClassCastException even if every child exists.
      return new FragmentQuizCategoryBinding((LinearLayout) rootView, mainLayout,
          binding_noDataLayout, quizHeading, quizPager, quizTabs);
    }
    // Only a break reaches this line, and id then holds the lookup that failed; getResourceName
    // turns it into a readable name in the form package:id/quiz_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
