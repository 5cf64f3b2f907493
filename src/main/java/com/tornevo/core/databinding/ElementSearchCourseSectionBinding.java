/*
 * Binds the element_search_course_section layout, whose root is a NestedScrollView, to a
 * RecyclerView list and a title TextView. Either inflate overload inflates the layout and passes
 * the root to bind, which requires both children and throws naming the first one absent. getRoot
 * hands back the scroll view for placing in a parent.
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

public final class ElementSearchCourseSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView searchItemList;

  @NonNull
  public final TextView title;

  private ElementSearchCourseSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView searchItemList, @NonNull TextView title) {
    this.rootView = rootView;
    this.searchItemList = searchItemList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take the parent's layout parameters while
    // attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_search_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchCourseSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both children absent, the message names
      // search_item_list, not title.
      id = R.id.search_item_list;
      RecyclerView searchItemList = ViewBindings.findChildViewById(rootView, id);
      if (searchItemList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after both lookups, so a wrong root type
      // shows up as ClassCastException only when both children exist.
      return new ElementSearchCourseSectionBinding((NestedScrollView) rootView, searchItemList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
