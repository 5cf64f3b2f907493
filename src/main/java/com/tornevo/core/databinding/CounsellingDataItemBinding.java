/*
 * Binds the counselling_data_item layout, whose root is a CardView, to one Button and one
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * two children and throws a NullPointerException naming the first one that is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CounsellingDataItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button counsellingBuy;

  @NonNull
  public final TextView counsellingTitle;

  private CounsellingDataItemBinding(@NonNull CardView rootView, @NonNull Button counsellingBuy,
      @NonNull TextView counsellingTitle) {
    this.rootView = rootView;
    this.counsellingBuy = counsellingBuy;
    this.counsellingTitle = counsellingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CounsellingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounsellingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card itself. A true attachToParent adds the
    // card afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.counselling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounsellingDataItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is counselling_buy, then counselling_title, so if both are absent only
    // counselling_buy is named.
    missingId: {
      id = R.id.counselling_buy;
      Button counsellingBuy = ViewBindings.findChildViewById(rootView, id);
      if (counsellingBuy == null) {
        break missingId;
      }

      id = R.id.counselling_title;
      TextView counsellingTitle = ViewBindings.findChildViewById(rootView, id);
      if (counsellingTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-ID message.
      return new CounsellingDataItemBinding((CardView) rootView, counsellingBuy, counsellingTitle);
    }
    // For example, a tree with the button but no title leaves id at R.id.counselling_title, and
    // that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
