/*
 * Declares the typed view references for the fragment_previous layout on top of the data binding
 * runtime. Every factory here forwards to ViewDataBinding: inflate goes to inflateInternal and
 * bind goes to the inherited bind. Each call passes the layout id and a binding component, either
 * one supplied by the caller or DataBindingUtil's default. The class is abstract, so the object
 * returned is always of a concrete subclass.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public abstract class FragmentPreviousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPrevious;

  /**
   * Protected, for subclasses. The base class receives the component, root and local field count,
   * and the five views are stored as given.
   */
  protected FragmentPreviousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText,
      ProgressBar progressBar, RecyclerView rvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rvPrevious = rvPrevious;
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to the runtime, so the same rule holds: attaching
    // needs a non-null parent.
    return ViewDataBinding.<FragmentPreviousBinding>inflateInternal(inflater, R.layout.fragment_previous, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToParent false, through the component-taking
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentPreviousBinding>inflateInternal(inflater, R.layout.fragment_previous, null, false, component);
  }

  @NonNull
  public static FragmentPreviousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime pick the binding for fragment_previous. The result is
    // cast to this type.
    return (FragmentPreviousBinding)bind(component, view, R.layout.fragment_previous);
  }
}
