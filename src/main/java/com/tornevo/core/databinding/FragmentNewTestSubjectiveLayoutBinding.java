/*
 * Binds fragment_new_test_subjective_layout, whose RelativeLayout root holds a NestedScrollView, a
 * LinearLayout, a SwipeRefreshLayout and a RecyclerView. Each inflate overload creates the root
 * and delegates to bind, which finds the four views by id in a fixed order. A complete set yields
 * a binding; the first missing view ends the search and is named in a NullPointerException.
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

public final class FragmentNewTestSubjectiveLayoutBinding implements ViewBinding {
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

  private FragmentNewTestSubjectiveLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNewTestSubjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTestSubjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields params suited to parent while still returning
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_new_test_subjective_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTestSubjectiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error code below; id is
    // reassigned before each lookup so it always names the view just sought.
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

      // The list is checked last, so its absence is reported only when the three earlier views
      // were all found.
      id = R.id.test_subjective_list;
      RecyclerView testSubjectiveList = ViewBindings.findChildViewById(rootView, id);
      if (testSubjectiveList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentNewTestSubjectiveLayoutBinding((RelativeLayout) rootView, nestedScroll,
          noNetworkLayout, swipeRefresh, testSubjectiveList);
    }
    // The numeric id becomes a readable resource name, for example one ending in
    // id/no_network_layout if that was the first view not found, before it is placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
