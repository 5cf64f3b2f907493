/*
 * Binds the fragment_downloads_tab layout, rooted at a ConstraintLayout, to a heading, a ViewPager
 * and a TabLayout from the Material components library. The inflate overloads build the tree and
 * hand the root to bind. bind looks up the three ids in turn and returns a binding only if all are
 * found. If one is missing, a NullPointerException names the first absent id.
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

public final class FragmentDownloadsTabBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadHeading;

  @NonNull
  public final ViewPager downloadPager;

  @NonNull
  public final TabLayout downloadTabs;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private FragmentDownloadsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadHeading, @NonNull ViewPager downloadPager,
      @NonNull TabLayout downloadTabs) {
    this.rootView = rootView;
    this.downloadHeading = downloadHeading;
    this.downloadPager = downloadPager;
    this.downloadTabs = downloadTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is invoked on it.
   */
  @NonNull
  public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout params while the root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.fragment_downloads_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that fails breaks out here, leaving id set to that view's id for the message
    // below.
    missingId: {
      id = R.id.download_heading;
      TextView downloadHeading = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeading == null) {
        break missingId;
      }

      id = R.id.download_pager;
      ViewPager downloadPager = ViewBindings.findChildViewById(rootView, id);
      if (downloadPager == null) {
        break missingId;
      }

      id = R.id.download_tabs;
      TabLayout downloadTabs = ViewBindings.findChildViewById(rootView, id);
      if (downloadTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new FragmentDownloadsTabBinding((ConstraintLayout) rootView, downloadHeading,
          downloadPager, downloadTabs);
    }
    // For example, if download_tabs is absent, id stays R.id.download_tabs, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
