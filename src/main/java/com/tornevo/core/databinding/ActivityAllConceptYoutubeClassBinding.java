/*
 * Gives typed access to the root of the activity_all_concept_youtube_class layout, which exposes
 * no child views. inflate loads the layout detached, optionally adds it to the parent, and bind
 * wraps the root after a null check and a cast to ConstraintLayout.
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

public final class ActivityAllConceptYoutubeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAllConceptYoutubeClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_all_concept_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding bind(@NonNull View rootView) {
    // With no child lookups here, nothing else would touch rootView. Because casting null does not
    // throw, a null root would otherwise be stored silently instead of failing with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAllConceptYoutubeClassBinding((ConstraintLayout) rootView);
  }
}
