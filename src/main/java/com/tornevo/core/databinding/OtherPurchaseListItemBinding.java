/*
 * Declares the typed view fields of the purchase list item for the data binding library and routes
 * each inflate and bind call into ViewDataBinding with this item's layout id. The library supplies
 * a concrete subclass that fills the fields from the inflated views. Overloads without a component
 * argument use DataBindingUtil's default component, and the deprecated overloads accept one
 * explicitly.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OtherPurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewCourse;

  @NonNull
  public final MaterialButton btnViewInvoice;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final MaterialTextView tvItemDesc;

  @NonNull
  public final MaterialTextView tvItemName;

  /**
   * Subclasses supply the already located views, and the base class receives the binding
   * component, the root and the number of observed fields.
   */
  protected OtherPurchaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewCourse, MaterialButton btnViewInvoice, ImageView ivItemLogo,
      MaterialTextView tvItemDesc, MaterialTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCourse = btnViewCourse;
    this.btnViewInvoice = btnViewInvoice;
    this.ivItemLogo = ivItemLogo;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and returns the binding for it. As
    // with LayoutInflater, attachToRoot true needs a non-null root.
    return ViewDataBinding.<OtherPurchaseListItemBinding>inflateInternal(inflater, R.layout.other_purchase_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the item's root has no layout params until it
    // is added to a container.
    return ViewDataBinding.<OtherPurchaseListItemBinding>inflateInternal(inflater, R.layout.other_purchase_list_item, null, false, component);
  }

  public static OtherPurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPurchaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind call is cast to this
    // type.
    return (OtherPurchaseListItemBinding)bind(component, view, R.layout.other_purchase_list_item);
  }
}
