/*
 * Turns an item_tools layout, with a RelativeLayout root, into typed view fields so callers look
 * each child up only once. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the required children in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. All fields are final and set only by the private constructor, so
 * a binding can only come from bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final CircleImageView image;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  private ItemToolsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView enter,
      @NonNull CircleImageView image, @NonNull RelativeLayout mainLayout,
      @NonNull Switch switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.enter = enter;
    this.image = image;
    this.mainLayout = mainLayout;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false keeps the root
    // detached. Attaching happens only on the next line, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root carries this id itself, and child lookups do not match the root, so the root is
      // cast instead. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemToolsBinding((RelativeLayout) rootView, enter, image, mainLayout, switchButton,
          title);
    }
    // This line is reached only through a break, so id holds the first missing id in lookup order.
    // If image and title are both absent, it is R.id.image, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
