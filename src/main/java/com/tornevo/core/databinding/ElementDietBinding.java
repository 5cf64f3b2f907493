/*
 * Holds the views of a diet list item that shares most field names with the current-affairs item,
 * but takes its study-item layout from the root and adds a separate view button. bind runs eleven
 * child lookups in order and builds twelve public fields from them plus the root. If any lookup
 * fails, bind throws an exception naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewPdf;

  @NonNull
  public final ImageView caItemImage;

  @NonNull
  public final TextView caItemName;

  /**
   * Same object as rootView, because bind passes the root twice to the constructor.
   */
  @NonNull
  public final LinearLayout caStudyItemLayout;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView studyItemViewBtn;

  @NonNull
  public final LinearLayout viewAndViewCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Private, with bind as the only caller; the argument order there must follow this list, since
   * neighbouring parameters share types and a swap would still compile.
   */
  private ElementDietBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnViewPdf,
      @NonNull ImageView caItemImage, @NonNull TextView caItemName,
      @NonNull LinearLayout caStudyItemLayout, @NonNull ImageView ivEye,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull TextView studyItemViewBtn, @NonNull LinearLayout viewAndViewCount,
      @NonNull TextView viewCount, @NonNull LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.btnViewPdf = btnViewPdf;
    this.caItemImage = caItemImage;
    this.caItemName = caItemName;
    this.caStudyItemLayout = caStudyItemLayout;
    this.ivEye = ivEye;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.studyItemViewBtn = studyItemViewBtn;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCount = viewCount;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item view itself instead of the parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.element_diet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDietBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the missing view. For example, when
    // study_item_view_Btn is absent, the seven lookups before it succeed, and the message names
    // that entry.
    missingId: {
      id = R.id.btn_view_pdf;
      LinearLayout btnViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPdf == null) {
        break missingId;
      }

      id = R.id.ca_item_image;
      ImageView caItemImage = ViewBindings.findChildViewById(rootView, id);
      if (caItemImage == null) {
        break missingId;
      }

      id = R.id.ca_item_name;
      TextView caItemName = ViewBindings.findChildViewById(rootView, id);
      if (caItemName == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast and used as this field. No
      // id is set for it, and it can fail only with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout caStudyItemLayout = (LinearLayout) rootView;

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      id = R.id.view_and_view_count;
      LinearLayout viewAndViewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAndViewCount == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, so the root and caStudyItemLayout
      // end up as the same object.
      return new ElementDietBinding((LinearLayout) rootView, btnViewPdf, caItemImage, caItemName,
          caStudyItemLayout, ivEye, share, shareLayout, shareTv, studyItemViewBtn, viewAndViewCount,
          viewCount, viewCountLayout);
    }
    // getResourceName gives package:type/entry form, which is appended to the fixed message before
    // the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
