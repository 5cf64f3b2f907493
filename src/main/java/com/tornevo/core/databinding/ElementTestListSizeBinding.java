/*
 * Binds the element_test_list_size layout, a ConstraintLayout root containing two TextViews, a
 * RelativeLayout and an ImageView, to typed fields. The inflate overloads inflate the layout and
 * pass the root to bind, which stores the root as testListSizeLayout and then looks up the four
 * children by ID in a fixed order. The private constructor runs only after every lookup succeeds,
 * so each public field is non-null. The first missing child ends binding with a
 * NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementTestListSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, stored by a cast in bind; getRoot returns the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout testListSizeLayout;

  @NonNull
  public final TextView testNavListQuesNumber;

  @NonNull
  public final RelativeLayout testNavListQuesNumberLayout;

  @NonNull
  public final TextView testNavListQuestion;

  @NonNull
  public final ImageView testNavListReviewImage;

  private ElementTestListSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout testListSizeLayout, @NonNull TextView testNavListQuesNumber,
      @NonNull RelativeLayout testNavListQuesNumberLayout, @NonNull TextView testNavListQuestion,
      @NonNull ImageView testNavListReviewImage) {
    this.rootView = rootView;
    this.testListSizeLayout = testListSizeLayout;
    this.testNavListQuesNumber = testNavListQuesNumber;
    this.testNavListQuesNumberLayout = testNavListQuesNumberLayout;
    this.testNavListQuestion = testNavListQuestion;
    this.testNavListReviewImage = testNavListReviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestListSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement in a view tree to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestListSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control; addView then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.element_test_list_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestListSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any child is checked.
      ConstraintLayout testListSizeLayout = (ConstraintLayout) rootView;

      id = R.id.test_nav_list_ques_number;
      TextView testNavListQuesNumber = ViewBindings.findChildViewById(rootView, id);
      if (testNavListQuesNumber == null) {
        break missingId;
      }

      // Looked up separately from test_nav_list_ques_number, so both IDs must exist; if only this
      // one is absent, the message names test_nav_list_ques_number_layout.
      id = R.id.test_nav_list_ques_number_layout;
      RelativeLayout testNavListQuesNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (testNavListQuesNumberLayout == null) {
        break missingId;
      }

      id = R.id.test_nav_list_question;
      TextView testNavListQuestion = ViewBindings.findChildViewById(rootView, id);
      if (testNavListQuestion == null) {
        break missingId;
      }

      id = R.id.test_nav_list_review_image;
      ImageView testNavListReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (testNavListReviewImage == null) {
        break missingId;
      }

      return new ElementTestListSizeBinding((ConstraintLayout) rootView, testListSizeLayout,
          testNavListQuesNumber, testNavListQuesNumberLayout, testNavListQuestion,
          testNavListReviewImage);
    }
    // getResourceName turns the last ID set into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
