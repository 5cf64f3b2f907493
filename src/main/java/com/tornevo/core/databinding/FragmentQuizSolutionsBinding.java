/*
 * Binds the fragment_quiz_solutions layout, whose FrameLayout root holds one required
 * RecyclerView. Both inflate overloads inflate without attaching, add the view to the parent if
 * asked, then call bind. bind returns a binding only when solutions_recycler is found, and
 * otherwise throws a NullPointerException naming that id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentQuizSolutionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView solutionsRecycler;

  private FragmentQuizSolutionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView solutionsRecycler) {
    this.rootView = rootView;
    this.solutionsRecycler = solutionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. With attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_quiz_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSolutionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.solutions_recycler;
      RecyclerView solutionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (solutionsRecycler == null) {
        break missingId;
      }

      // Casting to FrameLayout makes bind throw ClassCastException for a root of any other class.
      return new FragmentQuizSolutionsBinding((FrameLayout) rootView, solutionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
