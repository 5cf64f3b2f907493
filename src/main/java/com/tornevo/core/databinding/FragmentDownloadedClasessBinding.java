/*
 * Declares the four views of the fragment_downloaded_clasess layout for the data binding library.
 * It does this on an abstract ViewDataBinding subclass rather than a standalone ViewBinding. Each
 * inflate and bind overload either passes in a component or uses
 * DataBindingUtil.getDefaultComponent(), then delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The library then creates and returns the binding object
 * for that layout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods, which
 * let the library build the object.
 */
public abstract class FragmentDownloadedClasessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView rvDownloadingClasses;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The view references are stored in
   * final fields once, at construction.
   */
  protected FragmentDownloadedClasessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noCorseImage, TextView noItem, LinearLayout noItemLayout,
      RecyclerView rvDownloadingClasses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.rvDownloadingClasses = rvDownloadingClasses;
  }

  @NonNull
  public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers of this overload never handle a component
    // themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into or beside parent according to attachToParent, and
    // produces the typed binding for that layout id.
    return ViewDataBinding.<FragmentDownloadedClasessBinding>inflateInternal(inflater, R.layout.fragment_downloaded_clasess, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedClasessBinding>inflateInternal(inflater, R.layout.fragment_downloaded_clasess, null, false, component);
  }

  @NonNull
  public static FragmentDownloadedClasessBinding bind(@NonNull View view) {
    // Binds an existing view tree that must come from fragment_downloaded_clasess, since the
    // layout id is fixed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedClasessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type that matches
    // R.layout.fragment_downloaded_clasess.
    return (FragmentDownloadedClasessBinding)bind(component, view, R.layout.fragment_downloaded_clasess);
  }
}
