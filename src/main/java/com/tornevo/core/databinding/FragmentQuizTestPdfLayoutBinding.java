/*
 * Binds the fragment_quiz_test_pdf_layout views to typed fields under a RelativeLayout root: a
 * NestedScrollView, a no-network LinearLayout, a SwipeRefreshLayout and the test_pdf_list
 * RecyclerView. inflate hands the inflated root to bind, which searches for the ids in that order
 * and returns a binding only when every one is present. A missing id stops the search and becomes
 * a NullPointerException that carries the resource name of that id.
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

public final class FragmentQuizTestPdfLayoutBinding implements ViewBinding {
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

  private FragmentQuizTestPdfLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentQuizTestPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left to whatever later adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTestPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTestPdfLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.nested_scroll;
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

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // even though all children were found.
      return new FragmentQuizTestPdfLayoutBinding((RelativeLayout) rootView, nestedScroll,
          noNetworkLayout, swipeRefresh, testPdfList);
    }
    // Only a break leads here. The name comes from the id set before the failed lookup, for
    // example the test_pdf_list entry when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
