/*
 * Binds the dialog_report_video layout: the report_user and report_video TextViews and the submit
 * Button, together with the LinearLayout root. Callers use inflate, which creates the tree and
 * hands it to bind. bind checks the three ids in order and constructs the binding only if all
 * resolve; otherwise it throws a NullPointerException carrying the first missing resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DialogReportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView reportVideo;

  @NonNull
  public final Button submit;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private DialogReportVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView reportUser,
      @NonNull TextView reportVideo, @NonNull Button submit) {
    this.rootView = rootView;
    this.reportUser = reportUser;
    this.reportVideo = reportVideo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not applied as layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_video, parent, false);
    // Needs a non-null parent when true; addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.report_user;
      TextView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.report_video;
      TextView reportVideo = ViewBindings.findChildViewById(rootView, id);
      if (reportVideo == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root other than a LinearLayout.
      return new DialogReportVideoBinding((LinearLayout) rootView, reportUser, reportVideo, submit);
    }
    // For example, with only submit missing, the first two checks pass and the exception names
    // submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
