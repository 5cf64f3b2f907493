/*
 * Gives typed access to the views of the fragment_profile layout, whose root is a
 * SwipeRefreshLayout holding two EditTexts, two TextViews, two ImageViews, a Button and three
 * layout containers. inflate inflates the layout detached, adds it to a parent when asked and
 * passes it to bind. bind collects each child by id and throws on the first one missing. The root
 * is exposed twice, through getRoot and through the public generalRefresh field, and both hold the
 * same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView formUser2;

  @NonNull
  public final EditText generalMobileNo;

  @NonNull
  public final EditText generalName;

  @NonNull
  public final RelativeLayout generalNoInternet;

  /**
   * Same object as rootView. bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout generalRefresh;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon2;

  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView formUser, @NonNull TextView formUser2, @NonNull EditText generalMobileNo,
      @NonNull EditText generalName, @NonNull RelativeLayout generalNoInternet,
      @NonNull SwipeRefreshLayout generalRefresh, @NonNull LinearLayout layout,
      @NonNull RelativeLayout nameLayout, @NonNull Button submit, @NonNull ImageView userIcon,
      @NonNull ImageView userIcon2) {
    this.rootView = rootView;
    this.formUser = formUser;
    this.formUser2 = formUser2;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNoInternet = generalNoInternet;
    this.generalRefresh = generalRefresh;
    this.layout = layout;
    this.nameLayout = nameLayout;
    this.submit = submit;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only after inflating it detached, so bind always receives this
   * layout's own root. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.general_mobile_no;
      EditText generalMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (generalMobileNo == null) {
        break missingId;
      }

      // Failure example: if a layout lacks general_name, the search stops here with id set to
      // R.id.general_name. formUser, formUser2 and general_mobile_no were already found, and the
      // remaining ids are never checked.
      id = R.id.general_name;
      EditText generalName = ViewBindings.findChildViewById(rootView, id);
      if (generalName == null) {
        break missingId;
      }

      id = R.id.general_no_internet;
      RelativeLayout generalNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (generalNoInternet == null) {
        break missingId;
      }

      // No lookup and no null check here. findChildViewById searches only below rootView's
      // children and would never return rootView itself, so the root is taken directly by cast. A
      // root of another class throws ClassCastException at this line, before the remaining lookups
      // run.
      SwipeRefreshLayout generalRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // rootView is cast again for the root field. Both casts yield the object already held in
      // generalRefresh.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, formUser, formUser2,
          generalMobileNo, generalName, generalNoInternet, generalRefresh, layout, nameLayout,
          submit, userIcon, userIcon2);
    }
    // The message carries the resource entry, such as general_name, not the Java field name
    // generalName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
