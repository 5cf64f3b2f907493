/*
 * Binds the profile_with_image_fragment_layout, a RelativeLayout root holding twenty-three
 * required views: text fields, a password input, a save button, a circular profile image, a
 * SwipeRefreshLayout, a no-internet RelativeLayout and five icon images. inflate produces the
 * tree, and bind resolves each child by id in a fixed order. bind returns a binding only when
 * every one is present; otherwise it throws with the first missing id's resource name. The binding
 * holds just these final references, so a fresh bind is needed whenever the view tree is
 * recreated.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileWithImageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView developerAccess;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView formUser2;

  @NonNull
  public final TextView formUser3;

  @NonNull
  public final TextView formUser4;

  @NonNull
  public final TextView formUser5;

  @NonNull
  public final TextView generalEmailId;

  @NonNull
  public final TextView generalMobileNo;

  @NonNull
  public final TextView generalName;

  @NonNull
  public final RelativeLayout generalNoInternet;

  /**
   * Typed as Material's TextInputEditText, so the password input must be declared with that class
   * in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText generalPassword;

  @NonNull
  public final Button generalSave;

  @NonNull
  public final TextView generalUserName;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the layout's profile_image
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView updatePassword;

  @NonNull
  public final TextView updateProfile;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon2;

  @NonNull
  public final ImageView userIcon3;

  @NonNull
  public final ImageView userIcon4;

  @NonNull
  public final ImageView userIcon5;

  /**
   * Takes twenty-four parameters: the root plus each child in bind's lookup order. Since many
   * arguments share the same few types, swapping two TextViews or ImageViews here would still
   * compile yet bind views to the wrong fields.
   */
  private ProfileWithImageFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView developerAccess,
      @NonNull TextView formUser, @NonNull TextView formUser2, @NonNull TextView formUser3,
      @NonNull TextView formUser4, @NonNull TextView formUser5, @NonNull TextView generalEmailId,
      @NonNull TextView generalMobileNo, @NonNull TextView generalName,
      @NonNull RelativeLayout generalNoInternet, @NonNull TextInputEditText generalPassword,
      @NonNull Button generalSave, @NonNull TextView generalUserName,
      @NonNull CircleImageView profileImage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView updatePassword, @NonNull TextView updateProfile,
      @NonNull ImageView userIcon, @NonNull ImageView userIcon2, @NonNull ImageView userIcon3,
      @NonNull ImageView userIcon4, @NonNull ImageView userIcon5) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.developerAccess = developerAccess;
    this.formUser = formUser;
    this.formUser2 = formUser2;
    this.formUser3 = formUser3;
    this.formUser4 = formUser4;
    this.formUser5 = formUser5;
    this.generalEmailId = generalEmailId;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNoInternet = generalNoInternet;
    this.generalPassword = generalPassword;
    this.generalSave = generalSave;
    this.generalUserName = generalUserName;
    this.profileImage = profileImage;
    this.swipeRefresh = swipeRefresh;
    this.updatePassword = updatePassword;
    this.updateProfile = updateProfile;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userIcon4 = userIcon4;
    this.userIcon5 = userIcon5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWithImageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is left detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWithImageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params from that
    // container while still returning the RelativeLayout root, which bind casts. Attachment, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_with_image_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWithImageFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The search covers rootView's descendants, not only direct children, so views nested inside
      // contentLayout or swipeRefresh are still found.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.developer_access;
      TextView developerAccess = ViewBindings.findChildViewById(rootView, id);
      if (developerAccess == null) {
        break missingId;
      }

      // Each lookup's variable type is the cast target. For example, a Button under this id would
      // pass, since Button extends TextView, but an ImageView there would throw
      // ClassCastException.
      id = R.id.formUser;
      TextView formUser = ViewBindings.findChildViewById(rootView, id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.formUser2;
      TextView formUser2 = ViewBindings.findChildViewById(rootView, id);
      if (formUser2 == null) {
        break missingId;
      }

      id = R.id.formUser3;
      TextView formUser3 = ViewBindings.findChildViewById(rootView, id);
      if (formUser3 == null) {
        break missingId;
      }

      id = R.id.formUser4;
      TextView formUser4 = ViewBindings.findChildViewById(rootView, id);
      if (formUser4 == null) {
        break missingId;
      }

      id = R.id.formUser5;
      TextView formUser5 = ViewBindings.findChildViewById(rootView, id);
      if (formUser5 == null) {
        break missingId;
      }

      id = R.id.general_email_id;
      TextView generalEmailId = ViewBindings.findChildViewById(rootView, id);
      if (generalEmailId == null) {
        break missingId;
      }

      id = R.id.general_mobile_no;
      TextView generalMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (generalMobileNo == null) {
        break missingId;
      }

      id = R.id.general_name;
      TextView generalName = ViewBindings.findChildViewById(rootView, id);
      if (generalName == null) {
        break missingId;
      }

      // generalNoInternet must be a RelativeLayout or a subclass; a different container type under
      // this id fails the implicit cast rather than the null check.
      id = R.id.general_no_internet;
      RelativeLayout generalNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (generalNoInternet == null) {
        break missingId;
      }

      id = R.id.general_password;
      TextInputEditText generalPassword = ViewBindings.findChildViewById(rootView, id);
      if (generalPassword == null) {
        break missingId;
      }

      id = R.id.general_save;
      Button generalSave = ViewBindings.findChildViewById(rootView, id);
      if (generalSave == null) {
        break missingId;
      }

      id = R.id.general_user_name;
      TextView generalUserName = ViewBindings.findChildViewById(rootView, id);
      if (generalUserName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // A type mismatch here throws ClassCastException, which bind does not catch. The
      // missing-view message below therefore covers only absent ids, not wrong types.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      TextView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.update_profile;
      TextView updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIcon2;
      ImageView userIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon2 == null) {
        break missingId;
      }

      id = R.id.userIcon3;
      ImageView userIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon3 == null) {
        break missingId;
      }

      id = R.id.userIcon4;
      ImageView userIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon4 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-three children were found, so
      // the constructor below receives no null.
      id = R.id.userIcon5;
      ImageView userIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon5 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if bind was handed a view from
      // another layout whose root differs, even after all ids matched.
      return new ProfileWithImageFragmentLayoutBinding((RelativeLayout) rootView, contentLayout,
          developerAccess, formUser, formUser2, formUser3, formUser4, formUser5, generalEmailId,
          generalMobileNo, generalName, generalNoInternet, generalPassword, generalSave,
          generalUserName, profileImage, swipeRefresh, updatePassword, updateProfile, userIcon,
          userIcon2, userIcon3, userIcon4, userIcon5);
    }
    // Example: a layout lacking only general_save falls through with id equal to
    // R.id.general_save, so the thrown message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
