/*
 * Binds course_interactive_loading_layout: a RelativeLayout root with a Button, a TextView and a
 * CircularProgressBar from the circularprogressbar library. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first absent one, so a returned binding always has all three.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class CourseInteractiveLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Typed as the library's CircularProgressBar, so the view with ID progress_bar must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView timerCount;

  private CourseInteractiveLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull CircularProgressBar progressBar,
      @NonNull TextView timerCount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.timerCount = timerCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInteractiveLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left unattached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInteractiveLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; when attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.course_interactive_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInteractiveLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup's result is generic, so a view of another class under progress_bar fails with
      // ClassCastException at this assignment rather than with the missing-ID message.
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timer_count;
      TextView timerCount = ViewBindings.findChildViewById(rootView, id);
      if (timerCount == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new CourseInteractiveLoadingLayoutBinding((RelativeLayout) rootView, cancel,
          progressBar, timerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
