/*
 * Holds typed references to the views of the pdf_row layout, rooted in a LinearLayout: two images,
 * two nested LinearLayouts and three text views. inflate creates the layout and passes its root to
 * bind, and bind may also be called on a view inflated elsewhere. Lookup order in bind decides
 * which id is reported when several are absent. No binding is returned unless all seven children
 * are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class PdfRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView studyItemViewBtn;

  @NonNull
  public final TextView time;

  private PdfRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoButton, @NonNull LinearLayout layout, @NonNull ImageView lock,
      @NonNull TextView name, @NonNull TextView studyItemViewBtn, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoButton = infoButton;
    this.layout = layout;
    this.lock = lock;
    this.name = name;
    this.studyItemViewBtn = studyItemViewBtn;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the root's XML layout params
    // be resolved against that parent. The return value is still the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pdf_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById infers its result type from the variable, so a view under R.id.icon that
      // is not an ImageView fails here with ClassCastException rather than returning null.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new PdfRowBinding((LinearLayout) rootView, icon, infoButton, layout, lock, name,
          studyItemViewBtn, time);
    }
    // id keeps the value set just before the failing lookup. For example, if name is missing, id
    // holds R.id.name when the break runs, so the message carries that resource name; the icon,
    // infoButton, layout and lock already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
