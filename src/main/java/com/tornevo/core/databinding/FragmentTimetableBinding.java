/*
 * Binds the fragment_timetable layout, whose root is a RelativeLayout with six required children.
 * These are a RecyclerView, a SwipeRefreshLayout, two TextViews, an ImageView and a LinearLayout.
 * Both inflate overloads end in bind, which looks the children up in a fixed order. bind either
 * returns a fully populated instance or throws, naming the first absent id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentTimetableBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns that type, so bind fails with ClassCastException if
   * given a root of any other view class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eBookRcv;

  @NonNull
  public final TextView ebookNoInternet;

  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView youtubeclasstv;

  private FragmentTimetableBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoInternet,
      @NonNull SwipeRefreshLayout ebookRefresh, @NonNull ImageView noCorseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView youtubeclasstv) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noCorseImage = noCorseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.youtubeclasstv = youtubeclasstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when asked, so bind always
    // receives the RelativeLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits with id at the failed lookup. For example, if eBook_rcv is found but
    // ebookNoInternet is not, the thrown message carries the resource name of
    // R.id.ebookNoInternet.
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = ViewBindings.findChildViewById(rootView, id);
      if (eBookRcv == null) {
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

      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.youtubeclasstv;
      TextView youtubeclasstv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeclasstv == null) {
        break missingId;
      }

      // This runs only after all six lookups return non-null, so no field of the built instance is
      // null.
      return new FragmentTimetableBinding((RelativeLayout) rootView, eBookRcv, ebookNoInternet,
          ebookRefresh, noCorseImage, noNetworkLayout, youtubeclasstv);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources. In that case, that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
