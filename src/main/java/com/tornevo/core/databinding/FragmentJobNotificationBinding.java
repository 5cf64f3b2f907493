/*
 * Binds the fragment_job_notification layout. inflate creates the view tree and passes its root to
 * bind. bind finds the jobs list and the no_data_layout view, wraps the latter in its own
 * NoDataLayoutBinding, and builds the instance with the root cast to LinearLayout. A lookup that
 * finds nothing ends in a NullPointerException naming the absent id.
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

public final class FragmentJobNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView jobsRecycler;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  private FragmentJobNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView jobsRecycler, @NonNull NoDataLayoutBinding noDataLayout) {
    this.rootView = rootView;
    this.jobsRecycler = jobsRecycler;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_job_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jobs_recycler;
      RecyclerView jobsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecycler == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Looked up as a plain View because the field holds a binding, not a widget.
      // NoDataLayoutBinding.bind turns it into that binding, and only after this null check
      // passes.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      return new FragmentJobNotificationBinding((LinearLayout) rootView, jobsRecycler,
          binding_noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
