/*
 * Ties the fragment_instructor layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each of the eight required child views by id and passes them, with
 * the root cast to ScrollView, to the private constructor. Callers can only get an instance
 * through inflate or bind, so every field is final and non-null once built. A layout lacking any
 * listed id makes bind throw instead of returning.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentInstructorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final TextView features;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView plans;

  private FragmentInstructorBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView courseRecycler, @NonNull TextView features, @NonNull ImageView header,
      @NonNull TextView headline, @NonNull TextView name, @NonNull LinearLayout nameLl,
      @NonNull CircleImageView picture, @NonNull TextView plans) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.features = features;
    this.header = header;
    this.headline = headline;
    this.name = name;
    this.nameLl = nameLl;
    this.picture = picture;
    this.plans = plans;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching is done separately by addView, which means attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id keeps
    // the last id tried, so after a break it names the view that was not found. Lookups run in
    // field order, so if features and plans were both absent, only features would be reported.
    missingId: {
      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.plans;
      TextView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new FragmentInstructorBinding((ScrollView) rootView, courseRecycler, features, header,
          headline, name, nameLl, picture, plans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
