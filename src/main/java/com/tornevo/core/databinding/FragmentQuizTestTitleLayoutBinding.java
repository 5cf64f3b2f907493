/*
 * Binds nineteen named views of the fragment_quiz_test_title_layout to typed public fields under a
 * RelativeLayout root. They include several TextViews, two ImageViews, a share ImageButton,
 * several LinearLayouts, a RelativeLayout, a NestedScrollView, a SwipeRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind, which looks up every id in alphabetical field
 * order and creates the binding only after all nineteen succeed. The first absent id stops the
 * search and is reported by resource name in a NullPointerException. All fields are final and set
 * once by the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentQuizTestTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buy_now is bound as a LinearLayout rather than a button, so any click handling attaches to
   * that container.
   */
  @NonNull
  public final LinearLayout buyNow;

  /**
   * feature_1 to feature_3 are three separate TextViews bound by their numbered ids, not a list.
   */
  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final LinearLayout mockTestLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView noDataImage;

  /**
   * no_data_layout is bound here as a plain RelativeLayout. Its image and text children are
   * separate fields, each found by its own id from the root.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final TextView price;

  /**
   * share is an ImageButton, while share_layout and share_tv are separate views; each is a
   * distinct required id.
   */
  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testTitleList;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views that
   * were found.
   */
  private FragmentQuizTestTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyNow, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull LinearLayout mockTestLayout, @NonNull TextView name,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull ImageView packageImage, @NonNull TextView price, @NonNull ImageButton share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testTitleList) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.mockTestLayout = mockTestLayout;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noNetworkLayout = noNetworkLayout;
    this.offerPrice = offerPrice;
    this.packageImage = packageImage;
    this.price = price;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.swipeRefresh = swipeRefresh;
    this.testTitleList = testTitleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. When requested, addView below attaches the
    // view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_test_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTestTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the first missing id in
      // that order is the one reported.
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

      // no_data_image and no_data_text are searched from the root, not from no_data_layout, so
      // they only need to lie somewhere below the root.
      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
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

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // test_title_list is the last required lookup; reaching the return means all nineteen views
      // were found.
      id = R.id.test_title_list;
      RecyclerView testTitleList = ViewBindings.findChildViewById(rootView, id);
      if (testTitleList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentQuizTestTitleLayoutBinding((RelativeLayout) rootView, buyNow, feature1,
          feature2, feature3, mockTestLayout, name, nestedScroll, noDataImage, noDataLayout,
          noDataText, noNetworkLayout, offerPrice, packageImage, price, share, shareLayout, shareTv,
          swipeRefresh, testTitleList);
    }
    // Reached only by a break, with id set to the failing lookup. A layout missing both price and
    // share reports only price, since price is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
