/*
 * Binds the element_test_grid_size layout, a RelativeLayout root with an ImageView and a TextView,
 * to typed fields. The inflate overloads inflate the layout and pass the root to bind, which casts
 * the root into testGridLayout and then requires both children by ID. A missing child throws a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementTestGridSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind casts it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout testGridLayout;

  @NonNull
  public final ImageView testGridMarkReviewImage;

  @NonNull
  public final TextView testGridQuestionNumber;

  private ElementTestGridSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout testGridLayout, @NonNull ImageView testGridMarkReviewImage,
      @NonNull TextView testGridQuestionNumber) {
    this.rootView = rootView;
    this.testGridLayout = testGridLayout;
    this.testGridMarkReviewImage = testGridMarkReviewImage;
    this.testGridQuestionNumber = testGridQuestionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestGridSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestGridSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_test_grid_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestGridSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if both children exist.
      RelativeLayout testGridLayout = (RelativeLayout) rootView;

      id = R.id.test_grid_mark_review_image;
      ImageView testGridMarkReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (testGridMarkReviewImage == null) {
        break missingId;
      }

      id = R.id.test_grid_question_number;
      TextView testGridQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (testGridQuestionNumber == null) {
        break missingId;
      }

      return new ElementTestGridSizeBinding((RelativeLayout) rootView, testGridLayout,
          testGridMarkReviewImage, testGridQuestionNumber);
    }
    // Only two IDs can reach this point; with both children absent, the image's ID is named
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
