/*
 * Binds the fragment_setting layout, a Material TabLayout over a ViewPager, to typed fields.
 * inflate builds the tree from the layout and calls bind. bind finds both views and throws, naming
 * the first missing id. Linking the tabs to the pager is left to the caller.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout settingTabs;

  @NonNull
  public final ViewPager settingTabsViewPager;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TabLayout settingTabs,
      @NonNull ViewPager settingTabsViewPager) {
    this.rootView = rootView;
    this.settingTabs = settingTabs;
    this.settingTabsViewPager = settingTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here returns the layout root itself, with parent used only for layout params;
    // attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block carries the failed id to the error path; if setting_tabs_viewPager is
    // missing, setting_tabs is found first and the message names the pager id.
    missingId: {
      id = R.id.setting_tabs;
      TabLayout settingTabs = ViewBindings.findChildViewById(rootView, id);
      if (settingTabs == null) {
        break missingId;
      }

      id = R.id.setting_tabs_viewPager;
      ViewPager settingTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (settingTabsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentSettingBinding((LinearLayout) rootView, settingTabs, settingTabsViewPager);
    }
    // Resolves the numeric id to its resource name so the error points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
