/*
 * Gives typed access to the views of the item_pdf_notes_dynamic layout: three TextViews, an
 * ImageView, a RelativeLayout and a LinearLayout under a ConstraintLayout root. inflate creates
 * the layout and calls bind, which resolves the six children by id in a fixed order. It stops at
 * the first one missing and throws with its resource name. The root is stored twice, as rootView
 * and as pdfNoteDynamicMainLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ItemPdfNotesDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView even though its name says button, so the layout view with this id must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView pdfNoteDynamicItemBuyButton;

  @NonNull
  public final ImageView pdfNoteDynamicItemImage;

  @NonNull
  public final RelativeLayout pdfNoteDynamicItemLayout;

  @NonNull
  public final LinearLayout pdfNoteDynamicItemLinear;

  @NonNull
  public final TextView pdfNoteDynamicItemName;

  @NonNull
  public final TextView pdfNoteDynamicItemViewButton;

  /**
   * The same instance as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout pdfNoteDynamicMainLayout;

  private ItemPdfNotesDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pdfNoteDynamicItemBuyButton, @NonNull ImageView pdfNoteDynamicItemImage,
      @NonNull RelativeLayout pdfNoteDynamicItemLayout, @NonNull LinearLayout pdfNoteDynamicItemLinear,
      @NonNull TextView pdfNoteDynamicItemName, @NonNull TextView pdfNoteDynamicItemViewButton,
      @NonNull ConstraintLayout pdfNoteDynamicMainLayout) {
    this.rootView = rootView;
    this.pdfNoteDynamicItemBuyButton = pdfNoteDynamicItemBuyButton;
    this.pdfNoteDynamicItemImage = pdfNoteDynamicItemImage;
    this.pdfNoteDynamicItemLayout = pdfNoteDynamicItemLayout;
    this.pdfNoteDynamicItemLinear = pdfNoteDynamicItemLinear;
    this.pdfNoteDynamicItemName = pdfNoteDynamicItemName;
    this.pdfNoteDynamicItemViewButton = pdfNoteDynamicItemViewButton;
    this.pdfNoteDynamicMainLayout = pdfNoteDynamicMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters; attaching is a separate step, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the id of the
    // child that came back null.
    missingId: {
      id = R.id.pdfNoteDynamicItemBuyButton;
      // The generic lookup returns the declared type, so a view with this id but of an unrelated
      // class throws ClassCastException on assignment, not the missing-view error.
      TextView pdfNoteDynamicItemBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemBuyButton == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemImage;
      ImageView pdfNoteDynamicItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemImage == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemLayout;
      RelativeLayout pdfNoteDynamicItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemLayout == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemLinear;
      LinearLayout pdfNoteDynamicItemLinear = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemLinear == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemName;
      TextView pdfNoteDynamicItemName = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemName == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemViewButton;
      TextView pdfNoteDynamicItemViewButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfNoteDynamicItemViewButton == null) {
        break missingId;
      }

      // Taken from the root, so it sets no id and cannot trigger the missing-view error. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout pdfNoteDynamicMainLayout = (ConstraintLayout) rootView;

      return new ItemPdfNotesDynamicBinding((ConstraintLayout) rootView,
          pdfNoteDynamicItemBuyButton, pdfNoteDynamicItemImage, pdfNoteDynamicItemLayout,
          pdfNoteDynamicItemLinear, pdfNoteDynamicItemName, pdfNoteDynamicItemViewButton,
          pdfNoteDynamicMainLayout);
    }
    // If only the name label were absent, the first four lookups succeed, id ends as
    // R.id.pdfNoteDynamicItemName, and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
