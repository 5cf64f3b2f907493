/*
 * Declares the data-bound holder for activity_ep_special_watch, with a download button and a
 * progress bar as final fields and a bindable title whose setter a subclass supplies. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout id. When no component is passed, they use DataBindingUtil's default component.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityEpSpecialWatchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last value given to setTitle; getTitle reads it straight back, without waiting for a
   * pending rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the button and progress bar
   * arrive already resolved.
   */
  protected ActivityEpSpecialWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton btnDownload, @NonNull ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and schedule the text
   * update.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ep_special_watch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpSpecialWatchBinding>inflateInternal(inflater, R.layout.activity_ep_special_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ep_special_watch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpSpecialWatchBinding>inflateInternal(inflater, R.layout.activity_ep_special_watch, null, false, component);
  }

  @NonNull
  public static ActivityEpSpecialWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEpSpecialWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing an instance created for this layout id.
    return (ActivityEpSpecialWatchBinding)bind(component, view, R.layout.activity_ep_special_watch);
  }
}
