/*
 * Binds one offline-centre list item, whose LinearLayout root must contain a logo image, a card
 * and a name text view. inflate builds the layout and passes its root to bind, and bind can also
 * be called directly on a view inflated elsewhere. bind checks the three views in turn. It builds
 * the object only if all are present, and otherwise throws naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class OfflineCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView offlineCenterCard;

  @NonNull
  public final TextView offlineCenterName;

  private OfflineCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView offlineCenterCard, @NonNull TextView offlineCenterName) {
    this.rootView = rootView;
    this.logo = logo;
    this.offlineCenterCard = offlineCenterCard;
    this.offlineCenterName = offlineCenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the item's own root, which bind needs. The parent is used
    // only to build layout params unless attachToParent asks for it to be added, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.offline_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The logo is checked first, then the card, then the name. For example, with both the logo
      // and the name missing, the message names only logo.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.offlineCenterCard;
      CardView offlineCenterCard = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterCard == null) {
        break missingId;
      }

      id = R.id.offlineCenterName;
      TextView offlineCenterName = ViewBindings.findChildViewById(rootView, id);
      if (offlineCenterName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when all three children were found.
      return new OfflineCenterItemBinding((LinearLayout) rootView, logo, offlineCenterCard,
          offlineCenterName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
