/*
 * Collects the views of the fragment_book_order_detail layout into one object with a final field
 * per view, so callers reach each view without their own id lookups. Both inflate overloads end in
 * bind, which resolves thirty-one child views under a RelativeLayout root and passes them all to
 * the private constructor in one call. No instance is ever half-bound: the constructor runs only
 * after every lookup has succeeded, and otherwise bind throws, naming the first id it could not
 * find.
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

/**
 * Every reference is final and set only by the private constructor, so an instance cannot be
 * rebound to another layout; make a new binding instead.
 */
public final class FragmentBookOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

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

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final EditText userPhone2;

  @NonNull
  public final EditText userPinCode;

  @NonNull
  public final EditText userPost;

  /**
   * The only Spinner here; bind fails with ClassCastException, not the missing-view error, if the
   * view carrying this id is of another class.
   */
  @NonNull
  public final Spinner userState;

  /**
   * Private so that only bind, after every lookup has passed, can build an instance. Many
   * parameters share a type, so a swapped pair of TextViews or EditTexts would still compile; keep
   * the order in step with the call in bind.
   */
  private FragmentBookOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressIcon, @NonNull Button checkOutBtn, @NonNull TextView city,
      @NonNull ImageView cityIcon, @NonNull ImageView coIcon, @NonNull TextView formCo,
      @NonNull TextView formPh, @NonNull TextView formPh2, @NonNull TextView formState,
      @NonNull TextView formUser, @NonNull TextView landMark, @NonNull EditText landMarkEt,
      @NonNull ImageView landMarkIcon, @NonNull ImageView phIcon, @NonNull ImageView phIcon2,
      @NonNull TextView pinCode, @NonNull ImageView pinCodeIcon, @NonNull TextView post,
      @NonNull ImageView postIcon, @NonNull ImageView stateIcon, @NonNull EditText userAddress,
      @NonNull EditText userCareOf, @NonNull EditText userCity, @NonNull ImageView userIcon,
      @NonNull EditText userName, @NonNull EditText userPhone, @NonNull EditText userPhone2,
      @NonNull EditText userPinCode, @NonNull EditText userPost, @NonNull Spinner userState) {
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
    // Returns the very view handed to bind, not a copy, so attaching or removing it moves the
    // bound hierarchy itself.
    return rootView;
  }

  @NonNull
  public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent type to build layout params from, so the layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed with attach set to false, so the inflater builds layout params from
    // the parent's type while returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
    // Attaching here by hand gives the same tree as attaching in inflate; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view, not only one from inflate, but rootView must be a RelativeLayout,
   * else the cast at construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentBookOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and full success
    // returns from inside it, so the throw is reached only with id holding the first absent view.
    missingId: {
      id = R.id.address;
      // findChildViewById returns null when no view under rootView carries the id; the target type
      // comes from the assignment, so a view of a different class with that id throws
      // ClassCastException instead.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // Example: if address and addressIcon resolve but this lookup gets null, id stays
      // R.id.checkOutBtn, the exception names it, and the 28 later lookups never run.
      id = R.id.checkOutBtn;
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

      // Last of thirty-one lookups; getting past it means every view was found.
      id = R.id.userState;
      Spinner userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // The RelativeLayout cast here is the only check on the root's own type; the children were
      // each checked by their lookups above.
      return new FragmentBookOrderDetailBinding((RelativeLayout) rootView, address, addressIcon,
          checkOutBtn, city, cityIcon, coIcon, formCo, formPh, formPh2, formState, formUser,
          landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCode, pinCodeIcon, post, postIcon,
          stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone, userPhone2,
          userPinCode, userPost, userState);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, and itself
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised although no null was dereferenced; the message, not the type,
    // tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
