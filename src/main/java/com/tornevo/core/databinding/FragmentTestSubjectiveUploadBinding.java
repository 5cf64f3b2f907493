/*
 * Binds the fragment_test_subjective_upload layout: a LinearLayout root with seven required
 * children. These are four TextViews (fileName, submit, uploadFile, viewPaper), an EditText
 * (remarks) and two LinearLayouts (submittedLayout, uploadLayout). inflate builds the view tree
 * and hands its root to bind. bind checks each child in field order and builds the instance only
 * when all seven are present; otherwise it throws with the name of the first absent id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentTestSubjectiveUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  /**
   * The only field typed EditText. The child with id remarks must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout submittedLayout;

  @NonNull
  public final TextView uploadFile;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView viewPaper;

  private FragmentTestSubjectiveUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileName, @NonNull EditText remarks, @NonNull TextView submit,
      @NonNull LinearLayout submittedLayout, @NonNull TextView uploadFile,
      @NonNull LinearLayout uploadLayout, @NonNull TextView viewPaper) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.remarks = remarks;
    this.submit = submit;
    this.submittedLayout = submittedLayout;
    this.uploadFile = uploadFile;
    this.uploadLayout = uploadLayout;
    this.viewPaper = viewPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSubjectiveUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSubjectiveUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root after inflation instead of inflate doing it, so bind always
    // receives the inflated LinearLayout. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_subjective_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSubjectiveUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that returned null. For example, if
    // file_name and remarks exist but submit does not, the message reports the resource name of
    // R.id.submit.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitted_layout;
      LinearLayout submittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (submittedLayout == null) {
        break missingId;
      }

      id = R.id.upload_file;
      TextView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.view_paper;
      TextView viewPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPaper == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentTestSubjectiveUploadBinding((LinearLayout) rootView, fileName, remarks,
          submit, submittedLayout, uploadFile, uploadLayout, viewPaper);
    }
    // If the id is unknown to the root's resources, getResourceName throws
    // Resources.NotFoundException, which replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
