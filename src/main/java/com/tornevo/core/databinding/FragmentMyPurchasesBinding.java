/*
 * Holds typed references to the views of fragment_my_purchases for use with Android data binding.
 * The class is abstract, and instances come only from the static factories. These pass the layout
 * id, together with a binding component, to ViewDataBinding's inflateInternal or bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and the deprecated ones take one
 * explicitly, so every path ends in the same two library calls.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoPurchase;

  @NonNull
  public final TabLayout myPurchaseTabs;

  @NonNull
  public final ViewPager myPurchaseViewPager;

  @NonNull
  public final LinearLayout noPurchaseContainer;

  @NonNull
  public final RecyclerView rvPurchases;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding and stores
   * the views it is given; only subclasses can call it.
   */
  protected FragmentMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoPurchase, TabLayout myPurchaseTabs, ViewPager myPurchaseViewPager,
      LinearLayout noPurchaseContainer, RecyclerView rvPurchases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPurchase = ivNoPurchase;
    this.myPurchaseTabs = myPurchaseTabs;
    this.myPurchaseViewPager = myPurchaseViewPager;
    this.noPurchaseContainer = noPurchaseContainer;
    this.rvPurchases = rvPurchases;
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attaching to root is left to inflateInternal rather
    // than done here.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, null, false, component);
  }

  public static FragmentMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind here is ViewDataBinding's static bind(component, view, layoutId); its result is cast,
    // so it must be a FragmentMyPurchasesBinding for this layout.
    return (FragmentMyPurchasesBinding)bind(component, view, R.layout.fragment_my_purchases);
  }
}
