/*
 * Gives typed access to the views of the about_activity_fragment layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them to the
 * private constructor to be stored in final fields. A holder is created only once every lookup has
 * succeeded, so each instance has all eleven text views; otherwise bind throws, naming the first
 * missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class AboutActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView makeYourEffort;

  @NonNull
  public final TextView makeYourEffortDetail;

  @NonNull
  public final TextView missionText;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView noFailure;

  @NonNull
  public final TextView noFailureDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuesTitle;

  @NonNull
  public final TextView whyMcfText;

  @NonNull
  public final TextView whyMcfTitle;

  private AboutActivityFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView about,
      @NonNull TextView makeYourEffort, @NonNull TextView makeYourEffortDetail,
      @NonNull TextView missionText, @NonNull TextView missionTitle, @NonNull TextView noFailure,
      @NonNull TextView noFailureDetail, @NonNull TextView title, @NonNull TextView valuesTitle,
      @NonNull TextView whyMcfText, @NonNull TextView whyMcfTitle) {
    this.rootView = rootView;
    this.about = about;
    this.makeYourEffort = makeYourEffort;
    this.makeYourEffortDetail = makeYourEffortDetail;
    this.missionText = missionText;
    this.missionTitle = missionTitle;
    this.noFailure = noFailure;
    this.noFailureDetail = noFailureDetail;
    this.title = title;
    this.valuesTitle = valuesTitle;
    this.whyMcfText = whyMcfText;
    this.whyMcfTitle = whyMcfTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root: the null parent means the layout root gets no layout params from a
   * container.
   */
  @NonNull
  public static AboutActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent's layout params still apply
    // but the call returns the layout root rather than the parent; the view is then added
    // explicitly below.
    View root = inflater.inflate(R.layout.about_activity_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed alphabetical order and stops at the first absent one, so when
   * several views are missing only the earliest is reported, e.g. about rather than title.
   */
  @NonNull
  public static AboutActivityFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.make_your_effort;
      TextView makeYourEffort = ViewBindings.findChildViewById(rootView, id);
      if (makeYourEffort == null) {
        break missingId;
      }

      id = R.id.make_your_effort_detail;
      TextView makeYourEffortDetail = ViewBindings.findChildViewById(rootView, id);
      if (makeYourEffortDetail == null) {
        break missingId;
      }

      id = R.id.mission_text;
      TextView missionText = ViewBindings.findChildViewById(rootView, id);
      if (missionText == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.no_failure;
      TextView noFailure = ViewBindings.findChildViewById(rootView, id);
      if (noFailure == null) {
        break missingId;
      }

      id = R.id.no_failure_detail;
      TextView noFailureDetail = ViewBindings.findChildViewById(rootView, id);
      if (noFailureDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.values_title;
      TextView valuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (valuesTitle == null) {
        break missingId;
      }

      id = R.id.whyMcfText;
      TextView whyMcfText = ViewBindings.findChildViewById(rootView, id);
      if (whyMcfText == null) {
        break missingId;
      }

      id = R.id.why_mcf_title;
      TextView whyMcfTitle = ViewBindings.findChildViewById(rootView, id);
      if (whyMcfTitle == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView, so a layout with a different root type fails here
      // with ClassCastException after all lookups pass.
      return new AboutActivityFragmentBinding((ScrollView) rootView, about, makeYourEffort,
          makeYourEffortDetail, missionText, missionTitle, noFailure, noFailureDetail, title,
          valuesTitle, whyMcfText, whyMcfTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // e.g. one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
