/*
 * Binds the pdf_view layout: a LinearLayout root holding three extended floating action buttons
 * from Material Components, a FrameLayout, an error ImageView, a PDFView from the barteksc
 * pdfviewer library and a ProgressBar. The two inflate overloads funnel into bind, which resolves
 * every child by id before constructing the binding. The binding keeps no state beyond those final
 * references and the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnDownloadPdf;

  @NonNull
  public final ExtendedFloatingActionButton btnExportPdf;

  @NonNull
  public final ExtendedFloatingActionButton btnPortraitPdf;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private PdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton btnDownloadPdf,
      @NonNull ExtendedFloatingActionButton btnExportPdf,
      @NonNull ExtendedFloatingActionButton btnPortraitPdf, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivError, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnExportPdf = btnExportPdf;
    this.btnPortraitPdf = btnPortraitPdf;
    this.frameLayout = frameLayout;
    this.ivError = ivError;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without container layout params and stays
    // detached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root itself. attachToParent true presumes a non-null parent, as addView is then
    // called on it.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order. With both btn_export_pdf and iv_error absent, the message
    // names btn_export_pdf, the earlier one.
    missingId: {
      id = R.id.btn_download_pdf;
      ExtendedFloatingActionButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btn_export_pdf;
      ExtendedFloatingActionButton btnExportPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExportPdf == null) {
        break missingId;
      }

      id = R.id.btn_portrait_pdf;
      ExtendedFloatingActionButton btnPortraitPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPortraitPdf == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // The generic lookup casts to PDFView, so the id must belong to that library's view class in
      // the layout. Any other view type throws ClassCastException instead of reaching the null
      // check.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new PdfViewBinding((LinearLayout) rootView, btnDownloadPdf, btnExportPdf,
          btnPortraitPdf, frameLayout, ivError, pdfView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
