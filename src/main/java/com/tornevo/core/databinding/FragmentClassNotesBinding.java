/*
 * Binds the fragment_class_notes layout, a ConstraintLayout root with seven child views: an
 * ImageView, three TextViews, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. inflate
 * produces the root, optionally attaches it to parent by hand, and passes it to bind. bind looks
 * the seven up one by one, stops at the first absent id to throw a NullPointerException carrying
 * that id's resource name, and otherwise builds the binding with every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Fields are final and non-null, so code using an instance can touch any view without a null
 * check.
 */
public final class FragmentClassNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final TextView notesNoData;

  @NonNull
  public final TextView notesNoInternet;

  @NonNull
  public final RecyclerView notesRcv;

  @NonNull
  public final SwipeRefreshLayout notesRefresh;

  private FragmentClassNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull TextView notesNoData,
      @NonNull TextView notesNoInternet, @NonNull RecyclerView notesRcv,
      @NonNull SwipeRefreshLayout notesRefresh) {
    this.rootView = rootView;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.notesNoData = notesNoData;
    this.notesNoInternet = notesNoInternet;
    this.notesRcv = notesRcv;
    this.notesRefresh = notesRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root element's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to generate layout params; the false flag keeps the inflater from
    // attaching and makes it return the root.
    View root = inflater.inflate(R.layout.fragment_class_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, as in R.id.notesNoData below; each lookup must use the
      // id exactly as the layout declares it.
      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.notesNoData;
      TextView notesNoData = ViewBindings.findChildViewById(rootView, id);
      if (notesNoData == null) {
        break missingId;
      }

      id = R.id.notesNoInternet;
      TextView notesNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (notesNoInternet == null) {
        break missingId;
      }

      id = R.id.notes_rcv;
      RecyclerView notesRcv = ViewBindings.findChildViewById(rootView, id);
      if (notesRcv == null) {
        break missingId;
      }

      id = R.id.notesRefresh;
      SwipeRefreshLayout notesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notesRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; arguments follow
      // the constructor's order.
      return new FragmentClassNotesBinding((ConstraintLayout) rootView, noCorseImage, noItem,
          noItemLayout, notesNoData, notesNoInternet, notesRcv, notesRefresh);
    }
    // Example: if the first five lookups succeed and notes_rcv is absent, id is R.id.notes_rcv and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
