/*
 * Binds the newer home layout: a slider, three RecyclerViews and four text views, all under a
 * LinearLayout root. The inflate methods and bind share one path, ending in a check of each of the
 * eight views in turn. The instance exists only if all are found, and its fields are final.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Set from the cast of the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RecyclerView field is only the view; no adapter or layout manager is set by this class,
   * so the caller must attach those.
   */
  @NonNull
  public final RecyclerView coursesRecycler;

  @NonNull
  public final RecyclerView instructorRecycler;

  @NonNull
  public final TextView instructors;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView specialClasses;

  @NonNull
  public final RecyclerView specialClassesRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usernamemain;

  /**
   * Private so that only bind, which has null-checked every argument, can create an instance.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesRecycler, @NonNull RecyclerView instructorRecycler,
      @NonNull TextView instructors, @NonNull SliderView slider, @NonNull TextView specialClasses,
      @NonNull RecyclerView specialClassesRecycler, @NonNull TextView title,
      @NonNull TextView usernamemain) {
    this.rootView = rootView;
    this.coursesRecycler = coursesRecycler;
    this.instructorRecycler = instructorRecycler;
    this.instructors = instructors;
    this.slider = slider;
    this.specialClasses = specialClasses;
    this.specialClassesRecycler = specialClassesRecycler;
    this.title = title;
    this.usernamemain = usernamemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the other inflate with a null parent and no attaching; the caller adds getRoot
   * to a container later.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the value returned here is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the views in a fixed order and stops at the first one absent; the error then
   * names that view only.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.courses_recycler;
      // findChildViewById yields null for a missing id, so the test below, not an exception,
      // detects the gap.
      RecyclerView coursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coursesRecycler == null) {
        break missingId;
      }

      id = R.id.instructor_recycler;
      RecyclerView instructorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instructorRecycler == null) {
        break missingId;
      }

      id = R.id.instructors;
      TextView instructors = ViewBindings.findChildViewById(rootView, id);
      if (instructors == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.special_classes;
      TextView specialClasses = ViewBindings.findChildViewById(rootView, id);
      if (specialClasses == null) {
        break missingId;
      }

      id = R.id.special_classes_recycler;
      RecyclerView specialClassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialClassesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usernamemain;
      TextView usernamemain = ViewBindings.findChildViewById(rootView, id);
      if (usernamemain == null) {
        break missingId;
      }

      // Several arguments share a type, so their order must follow the constructor's parameters
      // exactly; a swap would compile and bind the wrong views.
      return new FragmentHomeNewBinding((LinearLayout) rootView, coursesRecycler,
          instructorRecycler, instructors, slider, specialClasses, specialClassesRecycler, title,
          usernamemain);
    }
    // If special_classes were missing, the four lookups before it succeed, the fifth breaks out
    // with id set to R.id.special_classes, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
