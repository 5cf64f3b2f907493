/*
 * Binds a settings tab strip: a LinearLayout root holding three tab groups. Each group has a
 * LinearLayout, a TextView and a dot ImageView. inflate builds the tree and calls bind. bind
 * checks all nine children, and the binding is created only if every one is found. Lookups take
 * all the texts and dots first, alternating text then dot for tabs one to three, and only then the
 * three layouts. A missing layout is therefore reported only after all six text and dot views were
 * found.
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

public final class SettingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingTab1;

  @NonNull
  public final ImageView settingTab1Dot;

  @NonNull
  public final TextView settingTab2;

  @NonNull
  public final ImageView settingTab2Dot;

  @NonNull
  public final TextView settingTab3;

  @NonNull
  public final ImageView settingTab3Dot;

  @NonNull
  public final LinearLayout settingTabLayout1;

  @NonNull
  public final LinearLayout settingTabLayout2;

  @NonNull
  public final LinearLayout settingTabLayout3;

  /**
   * Private, with nine children in a fixed order that bind must match exactly. Swapping two
   * arguments of the same type would compile but wire the wrong views.
   */
  private SettingTabBinding(@NonNull LinearLayout rootView, @NonNull TextView settingTab1,
      @NonNull ImageView settingTab1Dot, @NonNull TextView settingTab2,
      @NonNull ImageView settingTab2Dot, @NonNull TextView settingTab3,
      @NonNull ImageView settingTab3Dot, @NonNull LinearLayout settingTabLayout1,
      @NonNull LinearLayout settingTabLayout2, @NonNull LinearLayout settingTabLayout3) {
    this.rootView = rootView;
    this.settingTab1 = settingTab1;
    this.settingTab1Dot = settingTab1Dot;
    this.settingTab2 = settingTab2;
    this.settingTab2Dot = settingTab2Dot;
    this.settingTab3 = settingTab3;
    this.settingTab3Dot = settingTab3Dot;
    this.settingTabLayout1 = settingTabLayout1;
    this.settingTabLayout2 = settingTabLayout2;
    this.settingTabLayout3 = settingTabLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches and throws on a
    // null parent.
    View root = inflater.inflate(R.layout.setting_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared exit. The first missing id is stored and
    // the rest are skipped.
    missingId: {
      // Ids use snake_case with the tab number, and fields use camelCase. For example,
      // setting_tab_1_dot becomes settingTab1Dot.
      TextView settingTab1 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_1);
      if (settingTab1 == null) {
        id = R.id.setting_tab_1;
        break missingId;
      }

      ImageView settingTab1Dot = ViewBindings.findChildViewById(rootView, R.id.setting_tab_1_dot);
      if (settingTab1Dot == null) {
        id = R.id.setting_tab_1_dot;
        break missingId;
      }

      TextView settingTab2 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_2);
      if (settingTab2 == null) {
        id = R.id.setting_tab_2;
        break missingId;
      }

      ImageView settingTab2Dot = ViewBindings.findChildViewById(rootView, R.id.setting_tab_2_dot);
      if (settingTab2Dot == null) {
        id = R.id.setting_tab_2_dot;
        break missingId;
      }

      TextView settingTab3 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_3);
      if (settingTab3 == null) {
        id = R.id.setting_tab_3;
        break missingId;
      }

      ImageView settingTab3Dot = ViewBindings.findChildViewById(rootView, R.id.setting_tab_3_dot);
      if (settingTab3Dot == null) {
        id = R.id.setting_tab_3_dot;
        break missingId;
      }

      // The layouts are checked last. If setting_tab_layout_2 is absent, the first layout has
      // already passed, and the third is never looked up.
      LinearLayout settingTabLayout1 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_layout_1);
      if (settingTabLayout1 == null) {
        id = R.id.setting_tab_layout_1;
        break missingId;
      }

      LinearLayout settingTabLayout2 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_layout_2);
      if (settingTabLayout2 == null) {
        id = R.id.setting_tab_layout_2;
        break missingId;
      }

      LinearLayout settingTabLayout3 = ViewBindings.findChildViewById(rootView, R.id.setting_tab_layout_3);
      if (settingTabLayout3 == null) {
        id = R.id.setting_tab_layout_3;
        break missingId;
      }

      // Runs only when all nine lookups succeed. The root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new SettingTabBinding((LinearLayout) rootView, settingTab1, settingTab1Dot, settingTab2,
          settingTab2Dot, settingTab3, settingTab3Dot, settingTabLayout1, settingTabLayout2,
          settingTabLayout3);
    }
    // Resolves the first missing id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
