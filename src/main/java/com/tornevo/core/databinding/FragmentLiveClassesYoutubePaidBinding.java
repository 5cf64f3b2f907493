/*
 * Binds the fragment_live_classes_youtube_paid layout, rooted at a ScrollView, to its LinearLayout
 * and its title TextView. inflate builds the tree and calls bind. bind finds both views by ID in
 * turn and raises a NullPointerException with the resource name of the first one that is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentLiveClassesYoutubePaidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewLiveVideoPaidVideoTitle;

  private FragmentLiveClassesYoutubePaidBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewLiveVideoPaidVideoTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewLiveVideoPaidVideoTitle = textViewLiveVideoPaidVideoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesYoutubePaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesYoutubePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, not through the inflater, keeps root pointing at the layout's own
    // root, which bind casts to ScrollView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_classes_youtube_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesYoutubePaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. For
    // example, a layout without linearLayout reports that ID even if the title view is also
    // absent.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_paid_video_title;
      TextView textViewLiveVideoPaidVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoPaidVideoTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentLiveClassesYoutubePaidBinding((ScrollView) rootView, linearLayout,
          textViewLiveVideoPaidVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
