/*
 * Declares the data-binding contract for a purchased-course list item: twelve view fields, from
 * buttons and a card to a title and five feature lines, plus one bindable course variable.
 * Concrete work such as setCourse and refreshing the views is left to a subclass. The static
 * inflate and bind methods route through ViewDataBinding and DataBindingUtil. The layout id given
 * to them decides which binding object is built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so callers get an instance of the concrete subclass that inflateInternal or bind
 * creates for this layout.
 */
public abstract class CoursePurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewCourse;

  @NonNull
  public final MaterialButton btnViewInvoice;

  @NonNull
  public final MaterialTextView expiresOn;

  @NonNull
  public final ImageView ivCourseBanner;

  @NonNull
  public final ImageView ivCourseLogo;

  @NonNull
  public final MaterialCardView mcv1;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvFeature1;

  @NonNull
  public final MaterialTextView tvFeature2;

  @NonNull
  public final MaterialTextView tvFeature3;

  @NonNull
  public final MaterialTextView tvFeature4;

  @NonNull
  public final MaterialTextView tvFeature5;

  @Bindable
  protected PurchasedCourseModel mCourse;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views are
   * already located by the caller and are only stored here.
   */
  protected CoursePurchaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewCourse, MaterialButton btnViewInvoice, MaterialTextView expiresOn,
      ImageView ivCourseBanner, ImageView ivCourseLogo, MaterialCardView mcv1,
      MaterialTextView tvCourseTitle, MaterialTextView tvFeature1, MaterialTextView tvFeature2,
      MaterialTextView tvFeature3, MaterialTextView tvFeature4, MaterialTextView tvFeature5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCourse = btnViewCourse;
    this.btnViewInvoice = btnViewInvoice;
    this.expiresOn = expiresOn;
    this.ivCourseBanner = ivCourseBanner;
    this.ivCourseLogo = ivCourseLogo;
    this.mcv1 = mcv1;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvFeature5 = tvFeature5;
  }

  /**
   * Implementations store the course and schedule a rebind; null is allowed.
   */
  public abstract void setCourse(@Nullable PurchasedCourseModel course);

  @Nullable
  public PurchasedCourseModel getCourse() {
    return mCourse;
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the course_purchase_list_item layout and returns the binding
    // matched to that layout; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<CoursePurchaseListItemBinding>inflateInternal(inflater, R.layout.course_purchase_list_item, null, false, component);
  }

  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePurchaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind matches the view against course_purchase_list_item, and the cast assumes
    // the binding it returns belongs to this class.
    return (CoursePurchaseListItemBinding)bind(component, view, R.layout.course_purchase_list_item);
  }
}
