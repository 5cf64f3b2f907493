/*
 * Binds the fragment_quiz_test_series_layout views under a RelativeLayout root: a no-network
 * LinearLayout, the quizTestSeriesRecycler list, the quizTestSeriesRefresher SwipeRefreshLayout
 * and a title TextView. Both inflate overloads converge on bind, which resolves the four ids in
 * that order and creates the binding only after all of them succeed. The first absent id halts the
 * lookups and is thrown as a NullPointerException with its resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentQuizTestSeriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView quizTestSeriesRecycler;

  /**
   * Found by the id quizTestSeriesRefresher. The layout's id must match this spelling exactly,
   * camel case included.
   */
  @NonNull
  public final SwipeRefreshLayout quizTestSeriesRefresher;

  @NonNull
  public final TextView title;

  private FragmentQuizTestSeriesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView quizTestSeriesRecycler,
      @NonNull SwipeRefreshLayout quizTestSeriesRefresher, @NonNull TextView title) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.quizTestSeriesRecycler = quizTestSeriesRecycler;
    this.quizTestSeriesRefresher = quizTestSeriesRefresher;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. addView follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_quiz_test_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTestSeriesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.quizTestSeriesRecycler;
      RecyclerView quizTestSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizTestSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.quizTestSeriesRefresher;
      SwipeRefreshLayout quizTestSeriesRefresher = ViewBindings.findChildViewById(rootView, id);
      if (quizTestSeriesRefresher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind throws ClassCastException for any other root class,
      // even after all four children are found.
      return new FragmentQuizTestSeriesLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          quizTestSeriesRecycler, quizTestSeriesRefresher, title);
    }
    // id holds the failed lookup, so a layout lacking title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
