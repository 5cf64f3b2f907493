/*
 * Binds the activity_teachers layout, exposing its LinearLayout root and the RecyclerView with id
 * teacherRecycler as typed fields. Both inflate overloads end in bind, which does the only lookup
 * and throws a NullPointerException naming the id when that RecyclerView is absent, so a returned
 * binding never holds a null view.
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

public final class ActivityTeachersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView teacherRecycler;

  private ActivityTeachersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView teacherRecycler) {
    this.rootView = rootView;
    this.teacherRecycler = teacherRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters suited to parent without
    // being added twice when addView runs below.
    View root = inflater.inflate(R.layout.activity_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teacherRecycler;
      // The result is cast to RecyclerView on assignment, so a view with this id of another class
      // fails with ClassCastException rather than taking the null path.
      RecyclerView teacherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecycler == null) {
        break missingId;
      }

      return new ActivityTeachersBinding((LinearLayout) rootView, teacherRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
