/*
 * Gives typed access to the root of the activity_all_topic_youtube_class layout, which exposes no
 * child views. inflate loads the layout detached and attaches it only on request, and bind
 * null-checks and casts the root to ConstraintLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAllTopicYoutubeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAllTopicYoutubeClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the inflated root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_all_topic_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding bind(@NonNull View rootView) {
    // Since casting null does not throw, this check is what stops a null root from being wrapped
    // into a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAllTopicYoutubeClassBinding((ConstraintLayout) rootView);
  }
}
