package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityLiveUnPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under the root; it is a child, not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewLiveVideoPaidVideoTitle;

  private ActivityLiveUnPaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textViewLiveVideoPaidVideoTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewLiveVideoPaidVideoTitle = textViewLiveVideoPaidVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUnPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUnPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflater parent-based layout params while leaving
    // the addView decision to the check below.
    View root = inflater.inflate(R.layout.activity_live_un_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUnPaidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If linearLayout is missing, the title is never looked up and id still names linearLayout
      // in the exception.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_paid_video_title;
      // The unchecked generic return means a view of another type under this id would throw
      // ClassCastException rather than return null.
      TextView textViewLiveVideoPaidVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoPaidVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityLiveUnPaidBinding((LinearLayout) rootView, linearLayout,
          textViewLiveVideoPaidVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
