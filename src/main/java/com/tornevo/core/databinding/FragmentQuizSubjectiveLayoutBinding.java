/*
 * Binds the fragment_quiz_subjective_layout views under a RelativeLayout root: a NestedScrollView,
 * a no-network LinearLayout, a SwipeRefreshLayout and the test_subjective_list RecyclerView. Each
 * inflate path ends in bind, which checks the four ids in that order and builds the binding only
 * when all of them resolve. The first missing id ends the search and is reported by resource name
 * in a NullPointerException, so fixing one missing view can reveal the next on the following run.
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

public final class FragmentQuizSubjectiveLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testSubjectiveList;

  private FragmentQuizSubjectiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout noNetworkLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testSubjectiveList) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.noNetworkLayout = noNetworkLayout;
    this.swipeRefresh = swipeRefresh;
    this.testSubjectiveList = testSubjectiveList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSubjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSubjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params generated by parent;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_quiz_subjective_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSubjectiveLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.test_subjective_list;
      RecyclerView testSubjectiveList = ViewBindings.findChildViewById(rootView, id);
      if (testSubjectiveList == null) {
        break missingId;
      }

      // bind on a view that is not a RelativeLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new FragmentQuizSubjectiveLayoutBinding((RelativeLayout) rootView, nestedScroll,
          noNetworkLayout, swipeRefresh, testSubjectiveList);
    }
    // id still holds the lookup that broke out, for example R.id.swipe_refresh when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
