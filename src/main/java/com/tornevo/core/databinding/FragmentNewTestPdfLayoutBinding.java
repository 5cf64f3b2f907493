/*
 * Binds fragment_new_test_pdf_layout: a RelativeLayout root with a NestedScrollView, a
 * LinearLayout, a SwipeRefreshLayout and a RecyclerView, each found by id. The inflate overloads
 * produce a root and pass it to bind, which returns a binding only when all four views exist and
 * throws otherwise. A root inflated elsewhere can be passed to bind directly, provided it is a
 * RelativeLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentNewTestPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testPdfList;

  private FragmentNewTestPdfLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout noNetworkLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testPdfList) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.noNetworkLayout = noNetworkLayout;
    this.swipeRefresh = swipeRefresh;
    this.testPdfList = testPdfList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTestPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTestPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new layout rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_test_pdf_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTestPdfLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nested_scroll;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent; a view of another type throws ClassCastException at this assignment
      // instead.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_pdf_list;
      RecyclerView testPdfList = ViewBindings.findChildViewById(rootView, id);
      if (testPdfList == null) {
        break missingId;
      }

      return new FragmentNewTestPdfLayoutBinding((RelativeLayout) rootView, nestedScroll,
          noNetworkLayout, swipeRefresh, testPdfList);
    }
    // After a break, id still holds the failed lookup, for example R.id.swipe_refresh when the
    // first two views were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
