/*
 * Gives typed access to the views of a list item made of a button row, an image with a name, a
 * share group and count widgets. Both inflate methods end in bind, which runs thirteen child
 * lookups in a fixed order. The holder is built only once every lookup has returned a view;
 * otherwise bind throws an exception naming the first missing id.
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

public final class ElementCurrentAffairsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; here caStudyItemLayout is a separate child found
   * by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewPdf;

  @NonNull
  public final ImageView caItemImage;

  @NonNull
  public final TextView caItemName;

  @NonNull
  public final LinearLayout caStudyItemLayout;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout viewAndViewCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView viewCount1;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Private, with bind as the only caller; the argument order there must match this list exactly,
   * because neighbouring parameters often share a type, such as three consecutive LinearLayouts
   * and several TextViews, and a swap would still compile.
   */
  private ElementCurrentAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnViewPdf, @NonNull ImageView caItemImage,
      @NonNull TextView caItemName, @NonNull LinearLayout caStudyItemLayout,
      @NonNull ImageView ivEye, @NonNull TextView line1, @NonNull ImageButton share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull LinearLayout viewAndViewCount, @NonNull TextView viewCount,
      @NonNull TextView viewCount1, @NonNull LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.btnViewPdf = btnViewPdf;
    this.caItemImage = caItemImage;
    this.caItemName = caItemName;
    this.caStudyItemLayout = caStudyItemLayout;
    this.ivEye = ivEye;
    this.line1 = line1;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCount = viewCount;
    this.viewCount1 = viewCount1;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item's own top view rather than the parent,
    // which bind needs; a given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.element_current_affairs, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCurrentAffairsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every step records its id before searching, and a null result breaks out to the throw below.
    // For example, if iv_eye is absent, four lookups succeed, id holds R.id.iv_eye, and the
    // message names that entry.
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

      // This LinearLayout is searched for as a child, so the layout must place a view with this id
      // below the root; the root itself would not match.
      id = R.id.ca_study_item_layout;
      LinearLayout caStudyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (caStudyItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.view_count;
      TextView viewCount1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCount1 == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout and throws ClassCastException
      // otherwise, even after every lookup has succeeded.
      return new ElementCurrentAffairsBinding((LinearLayout) rootView, btnViewPdf, caItemImage,
          caItemName, caStudyItemLayout, ivEye, line1, share, shareLayout, shareTv,
          viewAndViewCount, viewCount, viewCount1, viewCountLayout);
    }
    // getResourceName converts the stored id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
