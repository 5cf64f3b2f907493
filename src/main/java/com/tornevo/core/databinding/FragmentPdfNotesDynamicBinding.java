/*
 * Binds the fragment_pdf_notes_dynamic layout's FrameLayout root and five views under it to final
 * fields: a RelativeLayout, an ImageView, a ProgressBar, a RecyclerView and a SwipeRefreshLayout.
 * Either inflate overload hands the inflated root to bind. bind looks up the five ids in order,
 * throws at the first one not found, and otherwise builds the instance through the private
 * constructor. The class only holds references; showing or hiding these views and filling the list
 * are left to callers.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentPdfNotesDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPdfNotesDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below adds the root itself when asked, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup returned null, and id holds that view's id. For
    // example, if no_data_layout and no_live_course_image were found but progress_bar was not, id
    // would be R.id.progress_bar.
    missingId: {
      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only after all five views were found. The cast requires the root to be a FrameLayout,
      // matching the type that getRoot returns.
      return new FragmentPdfNotesDynamicBinding((FrameLayout) rootView, noDataLayout,
          noLiveCourseImage, progressBar, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every field of a returned binding non-null, so callers never need null
    // checks on these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
