/*
 * Turns a main_toolbar_layout layout, rooted at an appcompat Toolbar, into typed fields. The
 * fields are a category text area, a notification group, a search group and a header image. Both
 * inflate overloads end in bind. bind looks up seven children in a fixed order and casts the root
 * for the eighth field. It builds the binding only if every lookup succeeds; otherwise it throws,
 * naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class MainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout appCategoryLayout;

  @NonNull
  public final TextView appCategoryText;

  /**
   * This is the root Toolbar itself, cast in bind and not searched for, so it equals getRoot.
   */
  @NonNull
  public final Toolbar maintoolbar;

  /**
   * notificationCount is a TextView, while notificationHolder and searchHolder are
   * RelativeLayouts, each paired with an ImageView field below.
   */
  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final RelativeLayout searchHolder;

  @NonNull
  public final ImageView searchImage;

  /**
   * This field is bound as an ImageView, so code using it must treat it as an ImageView; casting
   * it to TextView would throw.
   */
  @NonNull
  public final ImageView tvHeaderTitle;

  private MainToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout appCategoryLayout, @NonNull TextView appCategoryText,
      @NonNull Toolbar maintoolbar, @NonNull TextView notificationCount,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationImage,
      @NonNull RelativeLayout searchHolder, @NonNull ImageView searchImage,
      @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.appCategoryLayout = appCategoryLayout;
    this.appCategoryText = appCategoryText;
    this.maintoolbar = maintoolbar;
    this.notificationCount = notificationCount;
    this.notificationHolder = notificationHolder;
    this.notificationImage = notificationImage;
    this.searchHolder = searchHolder;
    this.searchImage = searchImage;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The toolbar is attached solely on the next
    // line, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_category_layout;
      LinearLayout appCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (appCategoryLayout == null) {
        break missingId;
      }

      id = R.id.app_category_text;
      TextView appCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (appCategoryText == null) {
        break missingId;
      }

      // Child lookups never match the root, so its own id is covered by a cast; a root that is not
      // an appcompat Toolbar throws ClassCastException.
      Toolbar maintoolbar = (Toolbar) rootView;

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_holder;
      RelativeLayout notificationHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationHolder == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.search_holder;
      RelativeLayout searchHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchHolder == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      // The lookup returns whatever view carries tv_header_title; assigning it to ImageView throws
      // ClassCastException if the layout uses another widget type there.
      ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as maintoolbar, so both fields point to
      // the same Toolbar.
      return new MainToolbarLayoutBinding((Toolbar) rootView, appCategoryLayout, appCategoryText,
          maintoolbar, notificationCount, notificationHolder, notificationImage, searchHolder,
          searchImage, tvHeaderTitle);
    }
    // For example, if notification_holder and search_image are both missing, the earlier break at
    // notification_holder wins, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
