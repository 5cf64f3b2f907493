/*
 * Wraps the no-network layout in an object that holds typed references to its root and two text
 * views. The inflate overloads build the layout and then call bind. Callers can also pass an
 * already inflated view straight to bind. bind checks that both text views exist before it
 * constructs the object, and it throws naming the first id it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtSwipeDown;

  private NoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView txtNoInternet,
      @NonNull TextView txtSwipeDown) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.txtNoInternet = txtNoInternet;
    this.txtSwipeDown = txtSwipeDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; passing parent still lets the inflater build layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // noNetworkLayout is the root itself: findChildViewById searches only the root's
      // descendants, so the root is cast instead. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout noNetworkLayout = (LinearLayout) rootView;

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_swipe_down;
      TextView txtSwipeDown = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeDown == null) {
        break missingId;
      }

      return new NoNetworkLayoutBinding((LinearLayout) rootView, noNetworkLayout, txtNoInternet,
          txtSwipeDown);
    }
    // This is reached only through a break, so id holds the first id that was not found;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
