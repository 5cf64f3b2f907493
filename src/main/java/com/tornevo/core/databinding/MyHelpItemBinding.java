/*
 * Holds typed references to the card root and the six child views of the my_help_item layout, so
 * callers read views as fields instead of searching by id. Either inflate overload builds the view
 * tree and hands it to bind. bind finds every child under the root, casts the root to CardView and
 * passes all seven views to the private constructor. bind can also be called directly on a view
 * inflated elsewhere. The references are final and set once, so each binding stays tied to the one
 * tree it was built from.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class MyHelpItemBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView userHelpIssue;

  @NonNull
  public final TextView userHelpName;

  @NonNull
  public final ImageView userHelpPhoto;

  @NonNull
  public final TextView userHelpPostedOn;

  @NonNull
  public final TextView userHelpReason;

  @NonNull
  public final TextView userHelpResponse;

  private MyHelpItemBinding(@NonNull CardView rootView, @NonNull TextView userHelpIssue,
      @NonNull TextView userHelpName, @NonNull ImageView userHelpPhoto,
      @NonNull TextView userHelpPostedOn, @NonNull TextView userHelpReason,
      @NonNull TextView userHelpResponse) {
    this.rootView = rootView;
    this.userHelpIssue = userHelpIssue;
    this.userHelpName = userHelpName;
    this.userHelpPhoto = userHelpPhoto;
    this.userHelpPostedOn = userHelpPostedOn;
    this.userHelpReason = userHelpReason;
    this.userHelpResponse = userHelpResponse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHelpItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.user_help_issue;
      TextView userHelpIssue = ViewBindings.findChildViewById(rootView, id);
      if (userHelpIssue == null) {
        break missingId;
      }

      id = R.id.user_help_name;
      TextView userHelpName = ViewBindings.findChildViewById(rootView, id);
      if (userHelpName == null) {
        break missingId;
      }

      id = R.id.user_help_photo;
      ImageView userHelpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userHelpPhoto == null) {
        break missingId;
      }

      id = R.id.user_help_posted_on;
      TextView userHelpPostedOn = ViewBindings.findChildViewById(rootView, id);
      if (userHelpPostedOn == null) {
        break missingId;
      }

      id = R.id.user_help_reason;
      TextView userHelpReason = ViewBindings.findChildViewById(rootView, id);
      if (userHelpReason == null) {
        break missingId;
      }

      id = R.id.user_help_response;
      TextView userHelpResponse = ViewBindings.findChildViewById(rootView, id);
      if (userHelpResponse == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException after all six children were found.
      return new MyHelpItemBinding((CardView) rootView, userHelpIssue, userHelpName, userHelpPhoto,
          userHelpPostedOn, userHelpReason, userHelpResponse);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // user_help_name is absent, the message names that id and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
