/*
 * Binds fragment_new_test_title_layout, a RelativeLayout root holding sixteen required views: text
 * views, image and layout containers, a FrameLayout, a NestedScrollView, a SwipeRefreshLayout and
 * a RecyclerView. Both inflate overloads create the root and pass it to bind, and bind can also
 * wrap a root inflated elsewhere. bind resolves each view by id in a fixed order and builds the
 * binding only when all sixteen are present; otherwise it throws a NullPointerException naming the
 * first absent id. The binding holds only references to the views; it sets no view state itself.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentNewTestTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buyNow;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mockTestLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testTitleList;

  /**
   * Receives the views in the same order bind found them; bind has already ensured that none is
   * null before calling.
   */
  private FragmentNewTestTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyNow, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout mockTestLayout, @NonNull TextView name,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout noDataLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull ImageView packageImage, @NonNull TextView price, @NonNull LinearLayout shareLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testTitleList) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.fragmentContainer = fragmentContainer;
    this.mockTestLayout = mockTestLayout;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.noDataLayout = noDataLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.offerPrice = offerPrice;
    this.packageImage = packageImage;
    this.price = price;
    this.shareLayout = shareLayout;
    this.swipeRefresh = swipeRefresh;
    this.testTitleList = testTitleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_test_title_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTestTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error code below; id is
    // reassigned before each lookup so it always holds the id that failed.
    missingId: {
      // Lookups run in the order below, so when several views are absent only the earliest one in
      // this sequence is named.
      id = R.id.buy_now;
      LinearLayout buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mock_test_layout;
      LinearLayout mockTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (mockTestLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // noDataLayout is looked up as a RelativeLayout, unlike the LinearLayout containers, so the
      // layout must declare that id on a RelativeLayout or this assignment throws
      // ClassCastException.
      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.package_image;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Sixteen lookups in all; each failure ends the block at once, so later ids are never
      // checked.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_title_list;
      RecyclerView testTitleList = ViewBindings.findChildViewById(rootView, id);
      if (testTitleList == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root cast throws ClassCastException if
      // bind was given anything but a RelativeLayout.
      return new FragmentNewTestTitleLayoutBinding((RelativeLayout) rootView, buyNow, feature1,
          feature2, feature3, fragmentContainer, mockTestLayout, name, nestedScroll, noDataLayout,
          noNetworkLayout, offerPrice, packageImage, price, shareLayout, swipeRefresh,
          testTitleList);
    }
    // The id is turned into its resource name, for example one ending in id/share_layout if that
    // was the first view not found, and that name is carried in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
