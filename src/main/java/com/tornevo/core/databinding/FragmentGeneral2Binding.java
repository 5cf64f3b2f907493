/*
 * Wraps the fragment_general_2 layout, whose root is itself a SwipeRefreshLayout, and exposes
 * twelve public views, one of which is that root. inflate builds the tree from the layout and
 * delegates to bind. bind locates eleven children by id, reuses the root as generalRefresh and
 * then calls the private constructor. Because the root fills two fields, generalRefresh and
 * getRoot return the same object. A child that cannot be found aborts bind with a
 * NullPointerException carrying its resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentGeneral2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView generalEmail;

  @NonNull
  public final TextView generalEmailId;

  @NonNull
  public final ConstraintLayout generalLayout;

  @NonNull
  public final TextView generalMob;

  @NonNull
  public final TextView generalMobileNo;

  @NonNull
  public final EditText generalName;

  @NonNull
  public final TextView generalNameText;

  @NonNull
  public final TextView generalNoInternet;

  /**
   * Same object as rootView. bind sets it from the root itself, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout generalRefresh;

  @NonNull
  public final Button generalSave;

  @NonNull
  public final TextView generalUser;

  @NonNull
  public final TextView generalUserName;

  /**
   * Receives the root twice, as rootView and as generalRefresh, because bind passes the same
   * SwipeRefreshLayout for both.
   */
  private FragmentGeneral2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView generalEmail, @NonNull TextView generalEmailId,
      @NonNull ConstraintLayout generalLayout, @NonNull TextView generalMob,
      @NonNull TextView generalMobileNo, @NonNull EditText generalName,
      @NonNull TextView generalNameText, @NonNull TextView generalNoInternet,
      @NonNull SwipeRefreshLayout generalRefresh, @NonNull Button generalSave,
      @NonNull TextView generalUser, @NonNull TextView generalUserName) {
    this.rootView = rootView;
    this.generalEmail = generalEmail;
    this.generalEmailId = generalEmailId;
    this.generalLayout = generalLayout;
    this.generalMob = generalMob;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNameText = generalNameText;
    this.generalNoInternet = generalNoInternet;
    this.generalRefresh = generalRefresh;
    this.generalSave = generalSave;
    this.generalUser = generalUser;
    this.generalUserName = generalUserName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneral2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneral2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The manual addView below
    // keeps the root passed to bind the layout's own SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_general_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneral2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, and each failed one breaks here with id set to it, so the thrown
    // message reports the earliest missing child.
    missingId: {
      id = R.id.general_email;
      TextView generalEmail = ViewBindings.findChildViewById(rootView, id);
      if (generalEmail == null) {
        break missingId;
      }

      id = R.id.general_email_id;
      TextView generalEmailId = ViewBindings.findChildViewById(rootView, id);
      if (generalEmailId == null) {
        break missingId;
      }

      id = R.id.general_layout;
      ConstraintLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.general_mob;
      TextView generalMob = ViewBindings.findChildViewById(rootView, id);
      if (generalMob == null) {
        break missingId;
      }

      id = R.id.general_mobile_no;
      TextView generalMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (generalMobileNo == null) {
        break missingId;
      }

      id = R.id.general_name;
      // generalName is typed as EditText, so the view with this id must be an EditText or a
      // subclass. Otherwise the typed assignment from the generic lookup fails with
      // ClassCastException.
      EditText generalName = ViewBindings.findChildViewById(rootView, id);
      if (generalName == null) {
        break missingId;
      }

      id = R.id.general_name_text;
      TextView generalNameText = ViewBindings.findChildViewById(rootView, id);
      if (generalNameText == null) {
        break missingId;
      }

      id = R.id.general_no_internet;
      TextView generalNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (generalNoInternet == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so it is cast rather than searched for, and
      // this step has no null check. id is left at general_no_internet, but it can't be reported
      // from here because this step never breaks.
      SwipeRefreshLayout generalRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.general_save;
      Button generalSave = ViewBindings.findChildViewById(rootView, id);
      if (generalSave == null) {
        break missingId;
      }

      id = R.id.general_user;
      TextView generalUser = ViewBindings.findChildViewById(rootView, id);
      if (generalUser == null) {
        break missingId;
      }

      id = R.id.general_user_name;
      TextView generalUserName = ViewBindings.findChildViewById(rootView, id);
      if (generalUserName == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference as generalRefresh. A root of any other
      // type has already thrown ClassCastException at the earlier cast.
      return new FragmentGeneral2Binding((SwipeRefreshLayout) rootView, generalEmail,
          generalEmailId, generalLayout, generalMob, generalMobileNo, generalName, generalNameText,
          generalNoInternet, generalRefresh, generalSave, generalUser, generalUserName);
    }
    // Example: if general_save is absent, id is R.id.general_save when the break occurs, giving a
    // message ending in id/general_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
