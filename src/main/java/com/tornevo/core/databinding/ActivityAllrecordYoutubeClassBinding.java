/*
 * Maps the activity_allrecord_youtube_class layout's root and five child views into final fields.
 * inflate loads the layout detached, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the list, the two status text views, the refresh layout and the no-network
 * container in that order, giving up at the first absent one. All fields are plain views, and the
 * binding is built only when every lookup succeeds.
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

public final class ActivityAllrecordYoutubeClassBinding implements ViewBinding {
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

  /**
   * A child container found by id. Unlike the nested bindings elsewhere, its children are not
   * exposed through fields here.
   */
  @NonNull
  public final LinearLayout noNetworkLayout;

  private ActivityAllrecordYoutubeClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData,
      @NonNull TextView ebookNoInternet, @NonNull SwipeRefreshLayout ebookRefresh,
      @NonNull LinearLayout noNetworkLayout) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. The root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the layout root itself. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_allrecord_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: when only no_network_layout is missing, four lookups succeed and the fifth breaks
    // out, leaving id = R.id.no_network_layout for the message.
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

      // Every field is assigned from a non-null lookup. The root must be a LinearLayout or the
      // cast throws.
      return new ActivityAllrecordYoutubeClassBinding((LinearLayout) rootView, eBookRcv,
          ebookNoData, ebookNoInternet, ebookRefresh, noNetworkLayout);
    }
    // Converts the failing int id to its resource name, so the exception text identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
