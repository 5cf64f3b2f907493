/*
 * Binds the fragment_download_pdfs layout, whose root is a FrameLayout, to four typed fields. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the four ids in order
 * and constructs the binding only if all are found. The first missing id is reported by name in a
 * NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDownloadPdfsBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView rvDownloadingPdf;

  /**
   * Reachable only through bind, which passes in views it has already checked for null.
   */
  private FragmentDownloadPdfsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
      @NonNull RecyclerView rvDownloadingPdf) {
    this.rootView = rootView;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.rvDownloadingPdf = rvDownloadingPdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root unattached and without parent layout params.
   */
  @NonNull
  public static FragmentDownloadPdfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which is used directly for addView.
   */
  @NonNull
  public static FragmentDownloadPdfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_download_pdfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPdfsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block early with id set to the missing id. The return inside
    // runs only when all four views exist.
    missingId: {
      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.rv_downloading_pdf;
      RecyclerView rvDownloadingPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadingPdf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentDownloadPdfsBinding((FrameLayout) rootView, noCorseImage, noItem,
          noItemLayout, rvDownloadingPdf);
    }
    // For example, a missing rv_downloading_pdf leaves id at R.id.rv_downloading_pdf, whose
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
