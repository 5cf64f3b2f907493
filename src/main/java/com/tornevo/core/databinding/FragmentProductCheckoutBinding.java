/*
 * Binds the fragment_product_checkout layout to thirty-one typed view references under a
 * RelativeLayout root. inflate builds the tree detached, may add it to a parent, and hands it to
 * bind. bind looks up each required view by id in the same order as the fields and throws at the
 * first one not found. Only when every lookup succeeds does bind cast the root and call the
 * private constructor. As a result, a binding never holds a null view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView. The fields whose text a user edits are declared as EditText, a
   * TextView subclass.
   */
  @NonNull
  public final TextView address;

  /**
   * The ImageView fields hold references only. bind checks that they exist, but nothing in this
   * class sets their images.
   */
  @NonNull
  public final ImageView addressIcon;

  /**
   * The only Button among the bound views.
   */
  @NonNull
  public final Button checkOutBtn;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final ImageView coIcon;

  @NonNull
  public final TextView formCo;

  @NonNull
  public final TextView formPh;

  @NonNull
  public final TextView formPh2;

  @NonNull
  public final TextView formState;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView landMark;

  @NonNull
  public final EditText landMarkEt;

  @NonNull
  public final ImageView landMarkIcon;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final ImageView phIcon2;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final ImageView pinCodeIcon;

  @NonNull
  public final TextView post;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final EditText userAddress;

  @NonNull
  public final EditText userCareOf;

  @NonNull
  public final EditText userCity;

  /**
   * An ImageView, despite sharing the user prefix with the EditText inputs, so code written for
   * those inputs does not apply here.
   */
  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText userName;

  /**
   * userPhone and userPhone2 are separate EditText views, and both are required, so a layout
   * holding only one of them makes bind throw.
   */
  @NonNull
  public final EditText userPhone;

  @NonNull
  public final EditText userPhone2;

  /**
   * Declared as EditText, and this class does no input checking, so any format rule for the
   * entered text lives elsewhere.
   */
  @NonNull
  public final EditText userPinCode;

  @NonNull
  public final EditText userPost;

  /**
   * A Spinner, not an EditText, so its value comes from the selected item rather than typed text.
   */
  @NonNull
  public final Spinner userState;

  /**
   * Private, with thirty-two parameters: the root first, then the views in field order. bind is
   * the only caller and passes each view only after its null check.
   */
  private FragmentProductCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressIcon, @NonNull Button checkOutBtn,
      @NonNull TextView city, @NonNull ImageView cityIcon, @NonNull ImageView coIcon,
      @NonNull TextView formCo, @NonNull TextView formPh, @NonNull TextView formPh2,
      @NonNull TextView formState, @NonNull TextView formUser, @NonNull TextView landMark,
      @NonNull EditText landMarkEt, @NonNull ImageView landMarkIcon, @NonNull ImageView phIcon,
      @NonNull ImageView phIcon2, @NonNull TextView pinCode, @NonNull ImageView pinCodeIcon,
      @NonNull TextView post, @NonNull ImageView postIcon, @NonNull ImageView stateIcon,
      @NonNull EditText userAddress, @NonNull EditText userCareOf, @NonNull EditText userCity,
      @NonNull ImageView userIcon, @NonNull EditText userName, @NonNull EditText userPhone,
      @NonNull EditText userPhone2, @NonNull EditText userPinCode, @NonNull EditText userPost,
      @NonNull Spinner userState) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.checkOutBtn = checkOutBtn;
    this.city = city;
    this.cityIcon = cityIcon;
    this.coIcon = coIcon;
    this.formCo = formCo;
    this.formPh = formPh;
    this.formPh2 = formPh2;
    this.formState = formState;
    this.formUser = formUser;
    this.landMark = landMark;
    this.landMarkEt = landMarkEt;
    this.landMarkIcon = landMarkIcon;
    this.phIcon = phIcon;
    this.phIcon2 = phIcon2;
    this.pinCode = pinCode;
    this.pinCodeIcon = pinCodeIcon;
    this.post = post;
    this.postIcon = postIcon;
    this.stateIcon = stateIcon;
    this.userAddress = userAddress;
    this.userCareOf = userCareOf;
    this.userCity = userCity;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhone2 = userPhone2;
    this.userPinCode = userPinCode;
    this.userPost = userPost;
    this.userState = userState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is the tree inflate created or the view a caller
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the RelativeLayout root without attaching it. If
    // attachToParent is true and parent is null, addView below fails.
    View root = inflater.inflate(R.layout.fragment_product_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose userPhone2 is absent. Every lookup before it succeeds, id ends as R.id.userPhone2,
    // and the exception names that id, while userPinCode, userPost and userState are never looked
    // up.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.checkOutBtn;
      // findChildViewById is generic, so a non-Button view under this id throws ClassCastException
      // here instead of breaking out with id set.
      Button checkOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkOutBtn == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityIcon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.coIcon;
      ImageView coIcon = ViewBindings.findChildViewById(rootView, id);
      if (coIcon == null) {
        break missingId;
      }

      id = R.id.formCo;
      TextView formCo = ViewBindings.findChildViewById(rootView, id);
      if (formCo == null) {
        break missingId;
      }

      id = R.id.formPh;
      TextView formPh = ViewBindings.findChildViewById(rootView, id);
      if (formPh == null) {
        break missingId;
      }

      id = R.id.formPh2;
      TextView formPh2 = ViewBindings.findChildViewById(rootView, id);
      if (formPh2 == null) {
        break missingId;
      }

      id = R.id.formState;
      TextView formState = ViewBindings.findChildViewById(rootView, id);
      if (formState == null) {
        break missingId;
      }

      id = R.id.formUser;
      TextView formUser = ViewBindings.findChildViewById(rootView, id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.landMark;
      TextView landMark = ViewBindings.findChildViewById(rootView, id);
      if (landMark == null) {
        break missingId;
      }

      id = R.id.landMarkEt;
      EditText landMarkEt = ViewBindings.findChildViewById(rootView, id);
      if (landMarkEt == null) {
        break missingId;
      }

      id = R.id.landMarkIcon;
      ImageView landMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (landMarkIcon == null) {
        break missingId;
      }

      id = R.id.phIcon;
      ImageView phIcon = ViewBindings.findChildViewById(rootView, id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.phIcon2;
      ImageView phIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (phIcon2 == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinCodeIcon;
      ImageView pinCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeIcon == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postIcon;
      ImageView postIcon = ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // The views from here on are typed EditText, except userIcon as ImageView and userState as
      // Spinner. Each must match the layout's actual type or the assignment throws.
      id = R.id.userAddress;
      EditText userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userCareOf;
      EditText userCareOf = ViewBindings.findChildViewById(rootView, id);
      if (userCareOf == null) {
        break missingId;
      }

      id = R.id.userCity;
      EditText userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userPhone2;
      EditText userPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (userPhone2 == null) {
        break missingId;
      }

      id = R.id.userPinCode;
      EditText userPinCode = ViewBindings.findChildViewById(rootView, id);
      if (userPinCode == null) {
        break missingId;
      }

      id = R.id.userPost;
      EditText userPost = ViewBindings.findChildViewById(rootView, id);
      if (userPost == null) {
        break missingId;
      }

      id = R.id.userState;
      // Last lookup. Passing it means all thirty-one views exist.
      Spinner userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even though
      // every child was found.
      return new FragmentProductCheckoutBinding((RelativeLayout) rootView, address, addressIcon,
          checkOutBtn, city, cityIcon, coIcon, formCo, formPh, formPh2, formState, formUser,
          landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCode, pinCodeIcon, post, postIcon,
          stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone, userPhone2,
          userPinCode, userPost, userState);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
