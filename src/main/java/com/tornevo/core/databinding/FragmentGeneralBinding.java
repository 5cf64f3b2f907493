/*
 * Maps the fragment_general layout, rooted at a RelativeLayout, onto twenty-five typed child
 * fields. These include TextViews, ImageViews, RelativeLayouts, a LinearLayout, a Button, a
 * Material TextInputEditText and a SwipeRefreshLayout. Here the SwipeRefreshLayout is an ordinary
 * child found by id, so getRoot and generalRefresh return different views. inflate produces the
 * tree and passes it to bind, which searches for every child in a fixed order before calling the
 * private constructor, so a binding never exists with a missing view. The first child not found
 * ends bind with a NullPointerException naming its resource.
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

public final class FragmentGeneralBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is private, so callers reach it only
   * through that accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView developerAccess;

  @NonNull
  public final RelativeLayout emailLayout;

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
  public final LinearLayout generalLayout;

  @NonNull
  public final TextView generalMobileNo;

  @NonNull
  public final TextView generalName;

  @NonNull
  public final RelativeLayout generalNoInternet;

  /**
   * A Material text field. The view with id general_password must be a TextInputEditText or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final TextInputEditText generalPassword;

  /**
   * A descendant of the root, not the root itself, located by id like the other children.
   */
  @NonNull
  public final SwipeRefreshLayout generalRefresh;

  @NonNull
  public final Button generalSave;

  @NonNull
  public final TextView generalUserName;

  @NonNull
  public final RelativeLayout passwordLayout;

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

  @NonNull
  public final RelativeLayout usernameLayout;

  /**
   * Takes the root plus all twenty-five children in the same order as the fields. Only bind calls
   * it, after every lookup has returned non-null.
   */
  private FragmentGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView developerAccess, @NonNull RelativeLayout emailLayout,
      @NonNull TextView formUser, @NonNull TextView formUser2, @NonNull TextView formUser3,
      @NonNull TextView formUser4, @NonNull TextView formUser5, @NonNull TextView generalEmailId,
      @NonNull LinearLayout generalLayout, @NonNull TextView generalMobileNo,
      @NonNull TextView generalName, @NonNull RelativeLayout generalNoInternet,
      @NonNull TextInputEditText generalPassword, @NonNull SwipeRefreshLayout generalRefresh,
      @NonNull Button generalSave, @NonNull TextView generalUserName,
      @NonNull RelativeLayout passwordLayout, @NonNull TextView updatePassword,
      @NonNull TextView updateProfile, @NonNull ImageView userIcon, @NonNull ImageView userIcon2,
      @NonNull ImageView userIcon3, @NonNull ImageView userIcon4, @NonNull ImageView userIcon5,
      @NonNull RelativeLayout usernameLayout) {
    this.rootView = rootView;
    this.developerAccess = developerAccess;
    this.emailLayout = emailLayout;
    this.formUser = formUser;
    this.formUser2 = formUser2;
    this.formUser3 = formUser3;
    this.formUser4 = formUser4;
    this.formUser5 = formUser5;
    this.generalEmailId = generalEmailId;
    this.generalLayout = generalLayout;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNoInternet = generalNoInternet;
    this.generalPassword = generalPassword;
    this.generalRefresh = generalRefresh;
    this.generalSave = generalSave;
    this.generalUserName = generalUserName;
    this.passwordLayout = passwordLayout;
    this.updatePassword = updatePassword;
    this.updateProfile = updateProfile;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userIcon4 = userIcon4;
    this.userIcon5 = userIcon5;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent and nothing is attached, so the root has no
    // container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means the inflater returns this layout's
    // RelativeLayout root. If the inflater attached, it would return parent instead, and the
    // RelativeLayout cast in bind would not see the layout root.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    // When this is true, parent must be non-null. The view is added after inflation, with the
    // layout params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but it reads only the subtree under root, so attaching does not
    // change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each of the twenty-five lookups sets id first, and a null result breaks straight to the
    // throw below with that id. The return inside is reached only if every lookup succeeds.
    missingId: {
      id = R.id.developer_access;
      TextView developerAccess = ViewBindings.findChildViewById(rootView, id);
      if (developerAccess == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Each lookup uses the id exactly as it is declared in R, whether camelCase or snake_case.
      // Renaming an id in the layout therefore requires the matching change here.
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

      id = R.id.general_layout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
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

      // The refresh layout is searched for as a child, so the layout must nest it below the
      // RelativeLayout root.
      id = R.id.general_refresh;
      SwipeRefreshLayout generalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (generalRefresh == null) {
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

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      id = R.id.userIcon5;
      ImageView userIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon5 == null) {
        break missingId;
      }

      id = R.id.username_layout;
      RelativeLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException even though every child was found.
      return new FragmentGeneralBinding((RelativeLayout) rootView, developerAccess, emailLayout,
          formUser, formUser2, formUser3, formUser4, formUser5, generalEmailId, generalLayout,
          generalMobileNo, generalName, generalNoInternet, generalPassword, generalRefresh,
          generalSave, generalUserName, passwordLayout, updatePassword, updateProfile, userIcon,
          userIcon2, userIcon3, userIcon4, userIcon5, usernameLayout);
    }
    // Example: if updatePassword is the first id not found, the lookups before it succeed, id
    // equals R.id.updatePassword, and the message ends with id/updatePassword. Views later in the
    // order, such as userIcon, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
