/*
 * Binds the category_book_item layout: a LinearLayout root with a CardView, an ImageView and a
 * TextView found by id. Inflate creates the item and hands it to bind, which checks
 * categorized_book_card, categorized_book_logo and categorized_book_title in that order. Bind
 * builds the binding only once all three are present; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class CategoryBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView categorizedBookCard;

  @NonNull
  public final ImageView categorizedBookLogo;

  @NonNull
  public final TextView categorizedBookTitle;

  private CategoryBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView categorizedBookCard, @NonNull ImageView categorizedBookLogo,
      @NonNull TextView categorizedBookTitle) {
    this.rootView = rootView;
    this.categorizedBookCard = categorizedBookCard;
    this.categorizedBookLogo = categorizedBookLogo;
    this.categorizedBookTitle = categorizedBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so at inflation the item root gets no layout parameters built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_book_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned straight to CardView. A view with this id but of another
      // class fails with ClassCastException instead of the missing-id message.
      id = R.id.categorized_book_card;
      CardView categorizedBookCard = ViewBindings.findChildViewById(rootView, id);
      if (categorizedBookCard == null) {
        break missingId;
      }

      id = R.id.categorized_book_logo;
      ImageView categorizedBookLogo = ViewBindings.findChildViewById(rootView, id);
      if (categorizedBookLogo == null) {
        break missingId;
      }

      // Reaching this lookup means the card and logo were both found. If the title is absent, id
      // names categorized_book_title in the error.
      id = R.id.categorized_book_title;
      TextView categorizedBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorizedBookTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout.
      return new CategoryBookItemBinding((LinearLayout) rootView, categorizedBookCard,
          categorizedBookLogo, categorizedBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
