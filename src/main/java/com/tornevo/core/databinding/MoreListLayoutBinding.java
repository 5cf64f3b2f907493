/*
 * Turns a more_list_layout layout into typed fields: a LinearLayout root and two pairs that each
 * hold an ImageView and its RelativeLayout. inflate creates the tree and bind looks up the four
 * children in order. The binding is built only if all four are found; otherwise bind throws with
 * the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class MoreListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * downloads pairs with downloadsLayout, and purchases pairs with purchasesLayout; each image and
   * its layout are separate fields, so a caller can work with either one.
   */
  @NonNull
  public final ImageView downloads;

  @NonNull
  public final RelativeLayout downloadsLayout;

  @NonNull
  public final ImageView purchases;

  @NonNull
  public final RelativeLayout purchasesLayout;

  private MoreListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloads,
      @NonNull RelativeLayout downloadsLayout, @NonNull ImageView purchases,
      @NonNull RelativeLayout purchasesLayout) {
    this.rootView = rootView;
    this.downloads = downloads;
    this.downloadsLayout = downloadsLayout;
    this.purchases = purchases;
    this.purchasesLayout = purchasesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached on the next line only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike sibling bindings, the root gets no public field of its own and is reachable only
   * through getRoot. It must be a LinearLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static MoreListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloads;
      ImageView downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.downloads_layout;
      RelativeLayout downloadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadsLayout == null) {
        break missingId;
      }

      id = R.id.purchases;
      ImageView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchases_layout;
      RelativeLayout purchasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasesLayout == null) {
        break missingId;
      }

      return new MoreListLayoutBinding((LinearLayout) rootView, downloads, downloadsLayout,
          purchases, purchasesLayout);
    }
    // For example, with purchases and purchases_layout both absent, the break at purchases leaves
    // id as R.id.purchases, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
