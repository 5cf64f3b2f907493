/*
 * Binds a section row made of a NestedScrollView root with a label and a RecyclerView inside it.
 * inflate builds the tree and calls bind. bind finds the RecyclerView first and the label second,
 * and throws on the first one absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class SectionCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Private. bind is the only path that creates instances.
   */
  private SectionCustomRowLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.section_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCustomRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out of this block, so control skips the return and
    // reaches the throw.
    missingId: {
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, R.id.item_recycler_view);
      if (itemRecyclerView == null) {
        id = R.id.item_recycler_view;
        break missingId;
      }

      TextView sectionLabel = ViewBindings.findChildViewById(rootView, R.id.section_label);
      if (sectionLabel == null) {
        id = R.id.section_label;
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView, otherwise ClassCastException.
      return new SectionCustomRowLayoutBinding((NestedScrollView) rootView, itemRecyclerView,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
