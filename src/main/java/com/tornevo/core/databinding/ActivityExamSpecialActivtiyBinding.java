/*
 * Binds the activity_exam_special_activtiy layout into two non-null fields: a LinearLayout root
 * with a heading text view and a FrameLayout container. inflate passes the inflated root to bind,
 * which finds both views by id and throws a NullPointerException naming the first one absent.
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

import com.tornevo.core.R;

public final class ActivityExamSpecialActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout specialFragmentContainer;

  @NonNull
  public final TextView tvExamSpecial;

  /**
   * Private; bind is the only way to build an instance.
   */
  private ActivityExamSpecialActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout specialFragmentContainer, @NonNull TextView tvExamSpecial) {
    this.rootView = rootView;
    this.specialFragmentContainer = specialFragmentContainer;
    this.tvExamSpecial = tvExamSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated view is returned. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_special_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.special_fragment_container;
      FrameLayout specialFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_exam_special;
      TextView tvExamSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSpecial == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ActivityExamSpecialActivtiyBinding((LinearLayout) rootView,
          specialFragmentContainer, tvExamSpecial);
    }
    // For example, a layout without the text view produces a message ending in id/tv_exam_special.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
