/*
 * Gives typed access to the views of the similar_tile_home_fragment layout. inflate builds the
 * view tree and hands its root to bind, which looks up five child views by id and keeps them with
 * the root in an immutable holder. Callers use inflate when they need a fresh tree and bind when
 * the tree already exists. Both paths end in the same id lookups, so a layout that lacks any
 * required id fails when the binding is built, not when a field is first used.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class SimilarTileHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final RelativeLayout languageHolder;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private SimilarTileHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRecycler, @NonNull RelativeLayout languageHolder,
      @NonNull SliderView slider, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.gridRecycler = gridRecycler;
    this.languageHolder = languageHolder;
    this.slider = slider;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Whether the root is attached is decided on
    // the next lines.
    View root = inflater.inflate(R.layout.similar_tile_home_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grid_recycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.language_holder;
      RelativeLayout languageHolder = ViewBindings.findChildViewById(rootView, id);
      if (languageHolder == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new SimilarTileHomeFragmentBinding((LinearLayout) rootView, gridRecycler,
          languageHolder, slider, title, userName);
    }
    // id still holds the resource id of the lookup that failed, so the message names exactly that
    // view. For example, a layout without user_name reports the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
