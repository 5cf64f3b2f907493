/*
 * Binds the activity_audio layout: a list, its refresh layout, and two included sub-layouts
 * wrapped as NoNetworkLayoutBinding and ToolbarLayoutBinding. inflate loads the layout detached,
 * optionally attaches it, and calls bind. bind resolves the four ids in order, building each
 * nested binding right after its view is found, and constructs the object only when all succeed. A
 * missing view ends in a NullPointerException naming its resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final SwipeRefreshLayout audioRefresh;

  /**
   * A nested binding over the included no_internet view, so its children are reached through that
   * object.
   */
  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAudioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audioList,
      @NonNull SwipeRefreshLayout audioRefresh, @NonNull NoNetworkLayoutBinding noInternet,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.audioRefresh = audioRefresh;
    this.noInternet = noInternet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent convenience form, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root. Attaching then happens only if
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if toolbar is missing, NoNetworkLayoutBinding.bind has already run for no_internet
    // before the toolbar lookup breaks out with id = R.id.toolbar.
    missingId: {
      id = R.id.audio_list;
      RecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.audio_refresh;
      SwipeRefreshLayout audioRefresh = ViewBindings.findChildViewById(rootView, id);
      if (audioRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates from here, before toolbar is looked up.
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityAudioBinding((LinearLayout) rootView, audioList, audioRefresh,
          binding_noInternet, binding_toolbar);
    }
    // The message holds the resource name of whichever lookup broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
