/*
 * Binds the new_eligibility_response_list_item tree, a CardView root holding a RelativeLayout, a
 * title TextView and a Button, into final typed fields. inflate creates the tree, and bind finds
 * the three children in order and throws on the first one missing. bind then casts the root to
 * CardView for the constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class NewEligibilityResponseListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found by id, not the root; the root CardView is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView listViewTitle;

  @NonNull
  public final Button prepareNow;

  private NewEligibilityResponseListItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layout, @NonNull TextView listViewTitle,
      @NonNull Button prepareNow) {
    this.rootView = rootView;
    this.layout = layout;
    this.listViewTitle = listViewTitle;
    this.prepareNow = prepareNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEligibilityResponseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEligibilityResponseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root comes back. attachToParent true needs
    // a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.new_eligibility_response_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEligibilityResponseListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.listViewTitle;
      TextView listViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (listViewTitle == null) {
        break missingId;
      }

      id = R.id.prepareNow;
      Button prepareNow = ViewBindings.findChildViewById(rootView, id);
      if (prepareNow == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here even
      // though all children were found.
      return new NewEligibilityResponseListItemBinding((CardView) rootView, layout, listViewTitle,
          prepareNow);
    }
    // id still holds the failed lookup, for example R.id.prepareNow when only the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
