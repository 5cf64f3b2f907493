/*
 * Binds course_interactive_selection_layout, a LinearLayout root holding a single RecyclerView.
 * The inflate overloads inflate the layout and call bind. bind finds the RecyclerView and wraps
 * it, or throws a NullPointerException naming topic_recycler when it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseInteractiveSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; callers must give it an adapter and a layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView topicRecycler;

  private CourseInteractiveSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicRecycler) {
    this.rootView = rootView;
    this.topicRecycler = topicRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInteractiveSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInteractiveSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the LinearLayout root. When attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.course_interactive_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInteractiveSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With a single lookup, a failure can only ever report topic_recycler.
      id = R.id.topic_recycler;
      RecyclerView topicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-ID exception.
      return new CourseInteractiveSelectionLayoutBinding((LinearLayout) rootView, topicRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
