/*
 * Binds the fragment_only_books_layout views under a RelativeLayout root to typed fields: a
 * FrameLayout, a TabLayout, a ViewPager and a LinearLayout. The inflate overloads inflate the
 * layout, optionally add it to a parent and pass it to bind. bind looks the four views up in order
 * and calls the private constructor only when all are found. Nothing here links the TabLayout to
 * the ViewPager; callers wire them together through these fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnlyBooksLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TabLayout fragmentTabs;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final LinearLayout mainLayout;

  private FragmentOnlyBooksLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull TabLayout fragmentTabs,
      @NonNull ViewPager fragmentViewpager, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.fragmentTabs = fragmentTabs;
    this.fragmentViewpager = fragmentViewpager;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-specific layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The branch below does the attaching, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_only_books_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyBooksLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. If fragment_tabs and main_layout were both absent, id
    // would still be R.id.fragment_tabs at the break, and only that one would be reported.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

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

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentOnlyBooksLayoutBinding((RelativeLayout) rootView, fragmentLayout,
          fragmentTabs, fragmentViewpager, mainLayout);
    }
    // getResourceName turns the failing id into its resource name, for example
    // "com.tornevo.core:id/fragment_tabs", so the crash points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
