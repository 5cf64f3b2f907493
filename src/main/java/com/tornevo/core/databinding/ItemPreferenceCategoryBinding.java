/*
 * Binds the item_preference_category layout, a CardView root with a name, a description, an image
 * and a RelativeLayout container. Both inflate overloads end in bind, which looks up the four
 * children in order. bind throws with the first missing id's resource name, or returns an
 * immutable holder of all of them.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ItemPreferenceCategoryBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot. bind casts the given view to CardView only after all four
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final RelativeLayout categoryMain;

  @NonNull
  public final TextView categoryName;

  private ItemPreferenceCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView categoryDescription, @NonNull ImageView categoryImage,
      @NonNull RelativeLayout categoryMain, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryMain = categoryMain;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching, then attaches by hand if
    // asked, so the returned binding always wraps the card rather than the parent.
    View root = inflater.inflate(R.layout.item_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break leaves id pointing at the first absent
    // child. The order is description, image, main layout, name.
    missingId: {
      id = R.id.categoryDescription;
      TextView categoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryMain;
      RelativeLayout categoryMain = ViewBindings.findChildViewById(rootView, id);
      if (categoryMain == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ItemPreferenceCategoryBinding((CardView) rootView, categoryDescription,
          categoryImage, categoryMain, categoryName);
    }
    // For example, a card with description and image but no categoryMain breaks at the third step,
    // and the message carries categoryMain's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
