/*
 * Wraps a layout whose root view is a single Chip, and exposes that one chip both as the root and
 * as the chip field. Both inflate overloads load the layout and pass its root to bind, which
 * checks it for null and casts it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.chip.Chip;

public final class CourseInteractiveTopicItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  /**
   * Both parameters receive the same view from bind, so getRoot() and chip always return one
   * object.
   */
  private CourseInteractiveTopicItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInteractiveTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInteractiveTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params and is never attached here; attachment happens
    // next, and only on request, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_interactive_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInteractiveTopicItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the argument, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the chip itself.
    Chip chip = (Chip) rootView;

    // A root that is not a Chip has already thrown ClassCastException on the cast above.
    return new CourseInteractiveTopicItemBinding((Chip) rootView, chip);
  }
}
