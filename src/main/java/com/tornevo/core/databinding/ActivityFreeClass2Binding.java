/*
 * Gives typed access to the activity_free_class_2 layout, whose root is a RelativeLayout. The
 * inflate overloads pass the root to bind, which finds three child views in order: a LinearLayout,
 * a RecyclerView and a TextView. If one is missing, bind throws with the first absent id. No
 * adapter, visibility or text is set here.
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

public final class ActivityFreeClass2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RecyclerView recycleExamlist;

  @NonNull
  public final TextView youtubeclasstv;

  private ActivityFreeClass2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noItemsLayout, @NonNull RecyclerView recycleExamlist,
      @NonNull TextView youtubeclasstv) {
    this.rootView = rootView;
    this.noItemsLayout = noItemsLayout;
    this.recycleExamlist = recycleExamlist;
    this.youtubeclasstv = youtubeclasstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if asked, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityFreeClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_class_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeClass2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order shown. For example, if both recycle_examlist and youtubeclasstv are
    // missing, only recycle_examlist is reported, because the first break ends the search.
    missingId: {
      id = R.id.no_items_layout;
      LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.recycle_examlist;
      RecyclerView recycleExamlist = ViewBindings.findChildViewById(rootView, id);
      if (recycleExamlist == null) {
        break missingId;
      }

      id = R.id.youtubeclasstv;
      TextView youtubeclasstv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeclasstv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new ActivityFreeClass2Binding((RelativeLayout) rootView, noItemsLayout,
          recycleExamlist, youtubeclasstv);
    }
    // Converts the failed id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
