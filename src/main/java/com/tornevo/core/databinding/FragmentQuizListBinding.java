/*
 * Binds the fragment_quiz_list layout: a RecyclerView and a nested binding for the included
 * no-data section, both under a LinearLayout root. The inflate overloads end in bind, which
 * resolves no_data_layout first and quiz_list_recycler second. A layout missing both views
 * therefore reports only no_data_layout.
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

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView quizListRecycler;

  private FragmentQuizListBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView quizListRecycler) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.quizListRecycler = quizListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view gets layout params derived from
    // parent; when attachment is requested, addView does it next.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      View noDataLayout = ViewBindings.findChildViewById(rootView, id = R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the recycler lookup, so
      // the field exposes that layout's children rather than only its container.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.quiz_list_recycler;
      RecyclerView quizListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizListRecycler == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new FragmentQuizListBinding((LinearLayout) rootView, binding_noDataLayout,
          quizListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
