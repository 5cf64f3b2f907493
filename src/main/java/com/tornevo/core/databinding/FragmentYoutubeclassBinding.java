/*
 * Holds typed references to the views of a tabbed layout: a frame container, a title text, a
 * TabLayout and a ViewPager, with a LinearLayout root. inflate creates the layout and calls bind,
 * which finds the four children by id in order and returns the binding, or throws naming the first
 * id that is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

public final class FragmentYoutubeclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView youTubeTitle;

  @NonNull
  public final TabLayout youtubeTabs;

  @NonNull
  public final ViewPager youtubeTabsViewPager;

  /**
   * Only bind calls this, once all four views are found.
   */
  private FragmentYoutubeclassBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView youTubeTitle,
      @NonNull TabLayout youtubeTabs, @NonNull ViewPager youtubeTabsViewPager) {
    this.rootView = rootView;
    this.container = container;
    this.youTubeTitle = youTubeTitle;
    this.youtubeTabs = youtubeTabs;
    this.youtubeTabsViewPager = youtubeTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; addView below attaches only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_youtubeclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeclassBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failure can report which id was missing.
    int id;
    // A break from any null check lands on the throw below instead of the return.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.youTubeTitle;
      TextView youTubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youTubeTitle == null) {
        break missingId;
      }

      id = R.id.youtube_tabs;
      TabLayout youtubeTabs = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabs == null) {
        break missingId;
      }

      id = R.id.youtube_tabs_viewPager;
      ViewPager youtubeTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabsViewPager == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other type throws
      // ClassCastException.
      return new FragmentYoutubeclassBinding((LinearLayout) rootView, container, youTubeTitle,
          youtubeTabs, youtubeTabsViewPager);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, e.g.
    // package:id/youtube_tabs when the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
