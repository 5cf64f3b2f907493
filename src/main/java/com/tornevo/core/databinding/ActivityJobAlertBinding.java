package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityJobAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cfFragmentContainer;

  /**
   * Holds a ToolbarLayoutBinding built in bind from the view with id toolbar, not the raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityJobAlertBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cfFragmentContainer, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.cfFragmentContainer = cfFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params here; adding the view is left
    // to the explicit check below.
    View root = inflater.inflate(R.layout.activity_job_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cf_fragment_container is missing, the toolbar lookup never runs and id still names
      // cf_fragment_container in the exception.
      id = R.id.cf_fragment_container;
      FrameLayout cfFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cfFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind runs only after the null check, so it always receives a real
      // view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityJobAlertBinding((LinearLayout) rootView, cfFragmentContainer,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
