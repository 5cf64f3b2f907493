/*
 * Gives typed, non-null access to the views of the fragment_product_info layout: a RelativeLayout
 * root holding an ImageView, six TextViews, three Spinners, a Button and two LinearLayout
 * containers. Callers usually go through inflate, which inflates the layout, adds it to a parent
 * when asked and passes it to bind. bind can also wrap a view inflated elsewhere. bind looks up
 * each child by id, and either builds the binding from all of them or throws on the first one that
 * is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout. It is private and reached only through getRoot, which
   * returns it as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Spinner productColor;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final Spinner productQuantity;

  @NonNull
  public final Spinner productSize;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final TextView quantityChange;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final LinearLayout spinners;

  @NonNull
  public final LinearLayout texts;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button buyBtn,
      @NonNull Spinner productColor, @NonNull TextView productDesc, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull Spinner productQuantity, @NonNull Spinner productSize,
      @NonNull TextView productTotal, @NonNull TextView quantityChange,
      @NonNull TextView shippingPrice, @NonNull LinearLayout spinners,
      @NonNull LinearLayout texts) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.productColor = productColor;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productSize = productSize;
    this.productTotal = productTotal;
    this.quantityChange = quantityChange;
    this.shippingPrice = shippingPrice;
    this.spinners = spinners;
    this.texts = texts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root itself, so bind
   * always receives the layout's own root and not the parent. A non-null parent still lets the
   * inflater build layout parameters for that root. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView's children. A root that is not a ViewGroup
   * therefore yields null for every lookup and fails on the first id, buyBtn.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent view ends the search. If buyBtn is
      // found but productColor is missing, id still holds R.id.productColor when the block is
      // left, so that id is reported and the later ids are never checked.
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.productColor;
      Spinner productColor = ViewBindings.findChildViewById(rootView, id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      Spinner productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productSize;
      Spinner productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.productTotal;
      TextView productTotal = ViewBindings.findChildViewById(rootView, id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.quantityChange;
      TextView quantityChange = ViewBindings.findChildViewById(rootView, id);
      if (quantityChange == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.spinners;
      LinearLayout spinners = ViewBindings.findChildViewById(rootView, id);
      if (spinners == null) {
        break missingId;
      }

      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; any other root class throws ClassCastException here, even though every
      // child was found.
      return new FragmentProductInfoBinding((RelativeLayout) rootView, buyBtn, productColor,
          productDesc, productImage, productName, productPrice, productQuantity, productSize,
          productTotal, quantityChange, shippingPrice, spinners, texts);
    }
    // Only the break path gets here, because success returns from inside the labelled block.
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
