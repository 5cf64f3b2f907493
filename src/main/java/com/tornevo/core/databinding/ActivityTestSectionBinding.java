/*
 * Gives typed, non-null references to the views of the activity_test_section layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required id under
 * that root in a fixed order, wraps the no_internet and toolbar views in their own binding
 * classes, and only then calls the private constructor. If any lookup comes back null, bind throws
 * a NullPointerException naming the first id that failed, so no partly filled binding is returned.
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

public final class ActivityTestSectionBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView minimumSection;

  @NonNull
  public final TextView next;

  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final RecyclerView testSectionList;

  @NonNull
  public final SwipeRefreshLayout testSectionRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityTestSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView minimumSection, @NonNull TextView next,
      @NonNull NoNetworkLayoutBinding noInternet, @NonNull RecyclerView testSectionList,
      @NonNull SwipeRefreshLayout testSectionRefresh, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.minimumSection = minimumSection;
    this.next = next;
    this.noInternet = noInternet;
    this.testSectionList = testSectionList;
    this.testSectionRefresh = testSectionRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root and not the parent; a given parent
    // only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_test_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Example: if minimum_section is absent, the layout check passes, id becomes
    // R.id.minimum_section, the break skips every later lookup, and the message names
    // minimum_section.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minimum_section;
      TextView minimumSection = ViewBindings.findChildViewById(rootView, id);
      if (minimumSection == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // The no_internet view is wrapped rather than stored directly, which is why the noInternet
      // field has the nested binding type.
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = R.id.test_section_list;
      RecyclerView testSectionList = ViewBindings.findChildViewById(rootView, id);
      if (testSectionList == null) {
        break missingId;
      }

      id = R.id.test_section_refresh;
      SwipeRefreshLayout testSectionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (testSectionRefresh == null) {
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
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityTestSectionBinding((LinearLayout) rootView, layout, minimumSection, next,
          binding_noInternet, testSectionList, testSectionRefresh, title, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
