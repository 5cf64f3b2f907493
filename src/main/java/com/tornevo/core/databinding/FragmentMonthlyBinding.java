/*
 * Binds the fragment_monthly layout, rooted at a ConstraintLayout, to two message TextViews, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * looks up the four views by ID and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding holds no null fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyNoData;

  @NonNull
  public final TextView monthlyNoInternet;

  @NonNull
  public final RecyclerView monthlyRcv;

  @NonNull
  public final SwipeRefreshLayout monthlyRefresh;

  private FragmentMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyNoData, @NonNull TextView monthlyNoInternet,
      @NonNull RecyclerView monthlyRcv, @NonNull SwipeRefreshLayout monthlyRefresh) {
    this.rootView = rootView;
    this.monthlyNoData = monthlyNoData;
    this.monthlyNoInternet = monthlyNoInternet;
    this.monthlyRcv = monthlyRcv;
    this.monthlyRefresh = monthlyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the view is
    // attached by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order monthlyNoData, monthlyNoInternet, monthly_rcv, monthlyRefresh.
    // With the last two missing, the break happens at monthly_rcv and monthlyRefresh is never
    // searched.
    missingId: {
      id = R.id.monthlyNoData;
      TextView monthlyNoData = ViewBindings.findChildViewById(rootView, id);
      if (monthlyNoData == null) {
        break missingId;
      }

      id = R.id.monthlyNoInternet;
      TextView monthlyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (monthlyNoInternet == null) {
        break missingId;
      }

      // This ID uses snake_case while its neighbours use camelCase. Each string must match the
      // layout's android:id exactly for the lookup to succeed.
      id = R.id.monthly_rcv;
      RecyclerView monthlyRcv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRcv == null) {
        break missingId;
      }

      id = R.id.monthlyRefresh;
      SwipeRefreshLayout monthlyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRefresh == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new FragmentMonthlyBinding((ConstraintLayout) rootView, monthlyNoData,
          monthlyNoInternet, monthlyRcv, monthlyRefresh);
    }
    // getResourceName gives the full package:id/entry name of the ID that failed, such as
    // package:id/monthlyRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
