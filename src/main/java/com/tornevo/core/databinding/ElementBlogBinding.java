/*
 * Holds typed references to the views of the element_blog layout so callers can reach them without
 * repeated id lookups. Either inflate method builds the view tree from that layout and hands its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. The resulting object does not change: each
 * field is assigned once, and getRoot returns the same LinearLayout that bind received.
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

/**
 * Instances come only from bind, so every field below is non-null whenever an instance exists.
 */
public final class ElementBlogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view given to bind, cast to
   * LinearLayout.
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

  private ElementBlogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnViewPdf,
      @NonNull ImageView caItemImage, @NonNull TextView caItemName,
      @NonNull LinearLayout caStudyItemLayout, @NonNull ImageView ivEye, @NonNull TextView line1,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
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

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ElementBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ElementBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that inflate returns the inflated root rather than
    // parent; parent still supplies layout parameters for that root, and the view is added by hand
    // just below.
    View root = inflater.inflate(R.layout.element_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast once all lookups succeed; otherwise this
   * throws ClassCastException.
   */
  @NonNull
  public static ElementBlogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup assigns id first and breaks out of this labelled block on null, skipping the
    // return and landing on the throw below; no later lookup runs after the first miss.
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

      // Reached only when every lookup above returned a view; the argument order must match the
      // constructor's parameter order.
      return new ElementBlogBinding((LinearLayout) rootView, btnViewPdf, caItemImage, caItemName,
          caStudyItemLayout, ivEye, line1, share, shareLayout, shareTv, viewAndViewCount, viewCount,
          viewCount1, viewCountLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing ca_item_name yields a message ending in id/ca_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
