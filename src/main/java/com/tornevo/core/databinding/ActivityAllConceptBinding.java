/*
 * Wraps the activity_all_concept layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload loads the layout and passes the root to
 * bind. bind resolves each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding types, and builds the object only when every lookup succeeds.
 * bind casts the root to LinearLayout, so a root of any other type fails with ClassCastException.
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

public final class ActivityAllConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allConceptRcv;

  @NonNull
  public final SwipeRefreshLayout allConceptRefresh;

  /**
   * Holds a binding for the included no_internet view rather than the raw view, so its children
   * are reached through NoNetworkLayoutBinding's own fields.
   */
  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAllConceptBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allConceptRcv, @NonNull SwipeRefreshLayout allConceptRefresh,
      @NonNull NoNetworkLayoutBinding noInternet, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.allConceptRcv = allConceptRcv;
    this.allConceptRefresh = allConceptRefresh;
    this.noInternet = noInternet;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and not the
    // parent. Attaching is done by hand just below. When attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.activity_all_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllConceptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup leaves this labeled block via break, with id still set to the view that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.allConcept_rcv;
      RecyclerView allConceptRcv = ViewBindings.findChildViewById(rootView, id);
      if (allConceptRcv == null) {
        break missingId;
      }

      id = R.id.allConceptRefresh;
      SwipeRefreshLayout allConceptRefresh = ViewBindings.findChildViewById(rootView, id);
      if (allConceptRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so NoNetworkLayoutBinding.bind never
      // receives null.
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityAllConceptBinding((LinearLayout) rootView, allConceptRcv,
          allConceptRefresh, binding_noInternet, titleTv, binding_toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing title_tv is reported by that name instead of by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
