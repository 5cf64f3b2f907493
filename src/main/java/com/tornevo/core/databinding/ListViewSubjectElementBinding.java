/*
 * Turns a list_view_subject_element layout into typed fields for its LinearLayout root, a circular
 * image, a text view and a card. Callers inflate, or bind an existing view, and get back a binding
 * whose fields are all found up front. bind throws if any required child is missing, so the fields
 * are never null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListViewSubjectElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView3;

  /**
   * This is the same object as the root: bind casts the root into this field instead of searching
   * for it, since child lookups never return the root itself.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView topicrowcard;

  private ListViewSubjectElementBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView3, @NonNull LinearLayout mainlayout,
      @NonNull TextView textView2, @NonNull CardView topicrowcard) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.mainlayout = mainlayout;
    this.textView2 = textView2;
    this.topicrowcard = topicrowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; attaching is done only on the
    // next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_subject_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind runs three child lookups, imageView3, textView2 and topicrowcard, in that order, each at
   * any depth below the root. The root must be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static ListViewSubjectElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView3;
      CircleImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topicrowcard;
      CardView topicrowcard = ViewBindings.findChildViewById(rootView, id);
      if (topicrowcard == null) {
        break missingId;
      }

      return new ListViewSubjectElementBinding((LinearLayout) rootView, imageView3, mainlayout,
          textView2, topicrowcard);
    }
    // For example, with textView2 and topicrowcard both absent, the break at textView2 happens
    // first, so the message names textView2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
