/*
 * Holds references into course_home_fragment_layout: a RelativeLayout root containing two
 * RecyclerViews, three TextViews and one LinearLayout. The inflate overloads build the tree and
 * delegate to bind. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first that is missing. All six are required, so the layout must
 * always contain every one of them, even ones a screen keeps hidden.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class CourseHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * examCategoryRecycler and featuredVideosRecycler are independent lists. Nothing here sets
   * adapters or layout managers, so callers configure each one before it can show items.
   */
  @NonNull
  public final RecyclerView examCategoryRecycler;

  @NonNull
  public final TextView examCategoryText;

  @NonNull
  public final RecyclerView featuredVideosRecycler;

  @NonNull
  public final TextView featuredVideosText;

  /**
   * Bound unconditionally along with tapToRetry, so both must exist in the layout even if they are
   * only shown in some states.
   */
  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  private CourseHomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView examCategoryRecycler, @NonNull TextView examCategoryText,
      @NonNull RecyclerView featuredVideosRecycler, @NonNull TextView featuredVideosText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.examCategoryRecycler = examCategoryRecycler;
    this.examCategoryText = examCategoryText;
    this.featuredVideosRecycler = featuredVideosRecycler;
    this.featuredVideosText = featuredVideosText;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are ignored and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.course_home_fragment_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.examCategoryRecycler;
      RecyclerView examCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (examCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.examCategoryText;
      TextView examCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (examCategoryText == null) {
        break missingId;
      }

      id = R.id.featuredVideosRecycler;
      RecyclerView featuredVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideosRecycler == null) {
        break missingId;
      }

      id = R.id.featuredVideosText;
      TextView featuredVideosText = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideosText == null) {
        break missingId;
      }

      // IDs switch from camelCase to snake_case here, while the field names stay camelCase; a
      // renamed ID in the layout needs the matching change in this lookup.
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (tapToRetry == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups pass, so a root of another type
      // throws ClassCastException at this point.
      return new CourseHomeFragmentLayoutBinding((RelativeLayout) rootView, examCategoryRecycler,
          examCategoryText, featuredVideosRecycler, featuredVideosText, noNetworkLayout,
          tapToRetry);
    }
    // id still holds the failed lookup's ID. If, say, only tap_to_retry is missing, the five
    // earlier lookups pass and the message names tap_to_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
