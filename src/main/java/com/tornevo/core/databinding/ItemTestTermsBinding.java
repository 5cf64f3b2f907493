/*
 * Binds the item_test_terms layout, a ConstraintLayout root holding one required TextView. Both
 * inflate overloads end in bind, which looks up the text view and throws with its resource name if
 * it is absent, then casts the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ItemTestTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTestTerms;

  private ItemTestTermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTestTerms) {
    this.rootView = rootView;
    this.itemTestTerms = itemTestTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned root as the layout's own
    // view; attachment, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup means any break always reports item_test_terms.
    missingId: {
      id = R.id.item_test_terms;
      TextView itemTestTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTestTerms == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a wrong root type
      // throws ClassCastException here.
      return new ItemTestTermsBinding((ConstraintLayout) rootView, itemTestTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
