/*
 * Binds fragment_new_download_pdf, whose LinearLayout root holds a SwitchCompat and two other
 * required children, to typed final fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds those three children by id and passes them to the private constructor.
 * The root is stored both as rootView and as layout, so getRoot() and layout return the same view.
 * A missing child makes bind throw a NullPointerException naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentNewDownloadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwitchCompat networkSwitch;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull SwitchCompat networkSwitch,
      @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.networkSwitch = networkSwitch;
    this.noItemLayout = noItemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so after a break it holds the first missing id in the order
    // networkSwitch, no_item_layout, recyclerView.
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.networkSwitch;
      SwitchCompat networkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (networkSwitch == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewDownloadPdfBinding((LinearLayout) rootView, layout, networkSwitch,
          noItemLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
