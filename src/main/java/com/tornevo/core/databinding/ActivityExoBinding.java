/*
 * Binds the activity_exo layout: a RelativeLayout root with an ExoPlayer PlayerView, a text view,
 * a spinner and an included toolbar. bind looks up the first three directly. It finds the
 * toolbar's root as a plain View and hands it to ToolbarLayoutBinding.bind, so the toolbar's
 * children are reached through a nested binding. Any missing id ends in a NullPointerException
 * naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityExoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView resolutionTextView;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through its
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityExoBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView playerView,
      @NonNull TextView resolutionTextView, @NonNull MaterialSpinner spinner,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.resolutionTextView = resolutionTextView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view itself is returned. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.resolution_textView;
      TextView resolutionTextView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View, since the nested binding, not this class, resolves the toolbar's concrete
      // contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarLayoutBinding.bind always receives a real
      // view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityExoBinding((RelativeLayout) rootView, playerView, resolutionTextView,
          spinner, binding_toolbar);
    }
    // Lookups stop at the first miss. For example, a layout lacking the spinner yields a message
    // ending in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
