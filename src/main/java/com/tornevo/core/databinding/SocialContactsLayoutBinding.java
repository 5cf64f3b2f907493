/*
 * Binds the social_contacts_layout view tree. inflate creates the tree and passes its root to
 * bind, which resolves one text view, ten image views and a nested LinearLayout by id, in a fixed
 * order, and packs them into an immutable holder. socialsLayout is not looked up; it is the root
 * itself, so it and getRoot() return the same LinearLayout. The first missing id stops the lookups
 * and is reported by its resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class SocialContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView followUsText;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final ImageView socialEmail;

  /**
   * Found by id somewhere below the root, and is a different view from socialsLayout.
   */
  @NonNull
  public final LinearLayout socialLayout;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout socialsLayout;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView web;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView youtube;

  /**
   * Receives every view already resolved. Only bind calls it, so all fields are non-null once
   * construction succeeds.
   */
  private SocialContactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView facebook, @NonNull TextView followUsText, @NonNull ImageView instagram,
      @NonNull ImageView linkedin, @NonNull ImageView socialEmail,
      @NonNull LinearLayout socialLayout, @NonNull LinearLayout socialsLayout,
      @NonNull ImageView telegram, @NonNull ImageView telephone, @NonNull ImageView twitter,
      @NonNull ImageView web, @NonNull ImageView whatsapp, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.followUsText = followUsText;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.socialEmail = socialEmail;
    this.socialLayout = socialLayout;
    this.socialsLayout = socialsLayout;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.web = web;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.social_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialContactsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.follow_us_text;
      TextView followUsText = ViewBindings.findChildViewById(rootView, id);
      if (followUsText == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      // This id is written socialEmail in camel case, unlike the snake case of its neighbours. The
      // layout must define exactly that name, or bind fails here.
      id = R.id.socialEmail;
      ImageView socialEmail = ViewBindings.findChildViewById(rootView, id);
      if (socialEmail == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the socials layout. If the root is
      // not a LinearLayout, the cast throws ClassCastException. id is left at social_layout, which
      // is already resolved, so it cannot be reported.
      LinearLayout socialsLayout = (LinearLayout) rootView;

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telephone;
      ImageView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.web;
      ImageView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as socialsLayout.
      return new SocialContactsLayoutBinding((LinearLayout) rootView, facebook, followUsText,
          instagram, linkedin, socialEmail, socialLayout, socialsLayout, telegram, telephone,
          twitter, web, whatsapp, youtube);
    }
    // Ids are checked in field order, so the reported name is the earliest missing one. For
    // example, a layout lacking both twitter and web reports only twitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
