/*
 * Binds the alltopicrow layout. Inflate builds the row and passes it to bind, which looks up the
 * logo, new_batch, textviewtopic and topicrowcard views in that order. It stores them with the
 * LinearLayout root in final fields, and a missing view stops the lookups with a
 * NullPointerException that names its id.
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

public final class AlltopicrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView newBatch;

  @NonNull
  public final TextView textviewtopic;

  @NonNull
  public final CardView topicrowcard;

  private AlltopicrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull ImageView newBatch, @NonNull TextView textviewtopic,
      @NonNull CardView topicrowcard) {
    this.rootView = rootView;
    this.logo = logo;
    this.newBatch = newBatch;
    this.textviewtopic = textviewtopic;
    this.topicrowcard = topicrowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlltopicrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltopicrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout parameters. The row is attached by the
    // explicit addView below, so the value bound is the row root, not parent.
    View root = inflater.inflate(R.layout.alltopicrow, parent, false);
    // Needs a non-null parent when true. The single-argument overload passes false, so it never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltopicrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // If logo was found but new_batch is not, id now holds R.id.new_batch. The break skips the
      // remaining two lookups, and the message names new_batch.
      id = R.id.new_batch;
      ImageView newBatch = ViewBindings.findChildViewById(rootView, id);
      if (newBatch == null) {
        break missingId;
      }

      id = R.id.textviewtopic;
      TextView textviewtopic = ViewBindings.findChildViewById(rootView, id);
      if (textviewtopic == null) {
        break missingId;
      }

      id = R.id.topicrowcard;
      CardView topicrowcard = ViewBindings.findChildViewById(rootView, id);
      if (topicrowcard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new AlltopicrowBinding((LinearLayout) rootView, logo, newBatch, textviewtopic,
          topicrowcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
