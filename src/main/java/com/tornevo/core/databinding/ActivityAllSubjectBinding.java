/*
 * Binds the activity_all_subject layout into typed fields for a list, two status text views, a
 * refresh layout, a no-network container, a title view and an included toolbar. inflate loads the
 * layout detached, optionally attaches it and calls bind. bind checks each id in order and
 * constructs the binding only if all are present. Several ids match those used by
 * ActivityAllRecordBinding, but each lookup is scoped to the rootView passed in, so the bindings
 * do not see each other's views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityAllSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eBookRcv;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds a ToolbarLayoutBinding built from the included toolbar view, so the toolbar's children
   * are reached through that object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAllSubjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView eBookRcv,
      @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
      @NonNull SwipeRefreshLayout ebookRefresh, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView title, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers that will set the root as content themselves, since nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. If it attached here, it would return the
    // parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_all_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides the error message. For example, if both title and toolbar are missing,
    // title is checked first, so the exception names title.
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = ViewBindings.findChildViewById(rootView, id);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so ToolbarLayoutBinding.bind always gets
      // a real view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root cast assumes the layout's top element is a LinearLayout. Any other root fails
      // here with a ClassCastException.
      return new ActivityAllSubjectBinding((LinearLayout) rootView, eBookRcv, ebookNoData,
          ebookNoInternet, ebookRefresh, noNetworkLayout, title, binding_toolbar);
    }
    // This is reached only through a break, so id holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
