/*
 * Gives typed access to the image, name and subject views of faculty_item_layout, a layout rooted
 * at a LinearLayout whose image view is a CircleImageView. Both inflate overloads hand the new
 * root to bind, which can also wrap a root inflated elsewhere. bind only succeeds when every one
 * of the three ids resolves to a view under the root.
 */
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class FacultyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView facultyImage;

  @NonNull
  public final TextView facultyName;

  @NonNull
  public final TextView facultySubject;

  private FacultyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView facultyImage, @NonNull TextView facultyName,
      @NonNull TextView facultySubject) {
    this.rootView = rootView;
    this.facultyImage = facultyImage;
    this.facultyName = facultyName;
    this.facultySubject = facultySubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacultyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacultyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the root gets layout params from parent but is not
    // added to it yet.
    View root = inflater.inflate(R.layout.faculty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacultyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labeled block lets
    // the code after it report exactly which view was absent; only the first missing view is
    // reported.
    missingId: {
      id = R.id.faculty_image;
      CircleImageView facultyImage = ViewBindings.findChildViewById(rootView, id);
      if (facultyImage == null) {
        break missingId;
      }

      id = R.id.faculty_name;
      TextView facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      id = R.id.faculty_subject;
      TextView facultySubject = ViewBindings.findChildViewById(rootView, id);
      if (facultySubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FacultyItemLayoutBinding((LinearLayout) rootView, facultyImage, facultyName,
          facultySubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
