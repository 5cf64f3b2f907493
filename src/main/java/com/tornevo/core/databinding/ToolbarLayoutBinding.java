/*
 * Binds R.layout.toolbar_layout, whose root is an appcompat Toolbar with one required ImageView
 * child. inflate builds the view and delegates to bind. bind takes the root itself as maintoolbar,
 * looks up only tvHeaderTitle, and throws if that view is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar maintoolbar,
      @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.maintoolbar = maintoolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The root is reused as maintoolbar with no lookup, and the cast throws ClassCastException if
    // the root is not a Toolbar.
    Toolbar maintoolbar = (Toolbar) rootView;

    int id = R.id.tv_header_title;
    ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTitle == null) {
      // With a single required child there is no labeled block, so the check throws directly with
      // that view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarLayoutBinding((Toolbar) rootView, maintoolbar, tvHeaderTitle);
  }
}
