/*
 * Declares the data-binding holder for the special_live_list_item layout. It has seven view fields
 * and one bindable ExamSpecialModel slot, mData, and leaves the setter to a subclass. Every static
 * inflate and bind overload routes into ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil's default component. getData returns
 * whatever was last set, or null before any set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SpecialLiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnWatchNow;

  @NonNull
  public final ImageView ivSpecialBanner;

  @NonNull
  public final MaterialCardView mcv1;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final MaterialTextView tvSpecialTitle;

  @NonNull
  public final MaterialTextView tvTotalViews;

  @NonNull
  public final MaterialTextView tvUploadTime;

  /**
   * Kept in the base type so getData works without knowing the subclass. Subclasses write it in
   * setData.
   */
  @Bindable
  protected ExamSpecialModel mData;

  protected SpecialLiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnWatchNow, ImageView ivSpecialBanner, MaterialCardView mcv1,
      ImageButton playButton, MaterialTextView tvSpecialTitle, MaterialTextView tvTotalViews,
      MaterialTextView tvUploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchNow = btnWatchNow;
    this.ivSpecialBanner = ivSpecialBanner;
    this.mcv1 = mcv1;
    this.playButton = playButton;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvTotalViews = tvTotalViews;
    this.tvUploadTime = tvUploadTime;
  }

  /**
   * Implementations store the model in mData and schedule a rebind. Null is accepted, and the
   * concrete setter then binds null strings to the text views.
   */
  public abstract void setData(@Nullable ExamSpecialModel Data);

  @Nullable
  public ExamSpecialModel getData() {
    return mData;
  }

  @NonNull
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and which binding to
    // return. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<SpecialLiveListItemBinding>inflateInternal(inflater, R.layout.special_live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialLiveListItemBinding>inflateInternal(inflater, R.layout.special_live_list_item, null, false, component);
  }

  /**
   * Binds an existing view tree, such as a recycled list row, instead of inflating a new one.
   */
  public static SpecialLiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialLiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created matches special_live_list_item. The cast
    // assumes the view came from that layout.
    return (SpecialLiveListItemBinding)bind(component, view, R.layout.special_live_list_item);
  }
}
