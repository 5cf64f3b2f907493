/*
 * Binds the fragment_result layout: a language image, a heading, and a ViewPager with a Material
 * TabLayout. inflate builds the view tree from the layout and passes the root to bind. bind finds
 * the four views in order and throws, naming the first missing id, so every field of a returned
 * object refers to a found view. Pairing the tabs with the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeLanguage;

  @NonNull
  public final TextView resultHeading;

  @NonNull
  public final ViewPager resultPager;

  @NonNull
  public final TabLayout resultTabs;

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeLanguage,
      @NonNull TextView resultHeading, @NonNull ViewPager resultPager,
      @NonNull TabLayout resultTabs) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.resultHeading = resultHeading;
    this.resultPager = resultPager;
    this.resultTabs = resultTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, with parent used only for layout params;
    // attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set to it; if result_tabs is absent, the first three
    // lookups succeed and the message names result_tabs.
    missingId: {
      id = R.id.change_language;
      ImageView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.result_heading;
      TextView resultHeading = ViewBindings.findChildViewById(rootView, id);
      if (resultHeading == null) {
        break missingId;
      }

      id = R.id.result_pager;
      ViewPager resultPager = ViewBindings.findChildViewById(rootView, id);
      if (resultPager == null) {
        break missingId;
      }

      // The lookup returns whatever type the caller asks for, so if the view with this id is not a
      // TabLayout, the assignment throws ClassCastException instead of returning null.
      id = R.id.result_tabs;
      TabLayout resultTabs = ViewBindings.findChildViewById(rootView, id);
      if (resultTabs == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; a different root type fails here.
      return new FragmentResultBinding((LinearLayout) rootView, changeLanguage, resultHeading,
          resultPager, resultTabs);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
