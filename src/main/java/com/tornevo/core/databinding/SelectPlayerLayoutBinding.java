/*
 * Binds the player picker layout: a RelativeLayout root with a close image, a FrameLayout header,
 * a title TextView and three Buttons. inflate builds the tree and calls bind. bind looks up the
 * six children in order and throws on the first one missing. The players field is not looked up by
 * id; it is the root itself, cast to RelativeLayout, so players and getRoot return the same
 * object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class SelectPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final Button player1;

  @NonNull
  public final Button player2;

  @NonNull
  public final Button player3;

  /**
   * Same instance as rootView, so changes made through players, such as visibility, also apply to
   * getRoot.
   */
  @NonNull
  public final RelativeLayout players;

  @NonNull
  public final TextView selectPlayer;

  /**
   * Private. Only bind creates instances, after every looked-up view has been checked for null.
   */
  private SelectPlayerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout header, @NonNull Button player1, @NonNull Button player2,
      @NonNull Button player3, @NonNull RelativeLayout players, @NonNull TextView selectPlayer) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.players = players;
    this.selectPlayer = selectPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView attaches instead and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.select_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      // The three player buttons are looked up in turn. If player2 is missing, player1 has already
      // been found, and the break fires before player3 is tried.
      Button player1 = ViewBindings.findChildViewById(rootView, R.id.player1);
      if (player1 == null) {
        id = R.id.player1;
        break missingId;
      }

      Button player2 = ViewBindings.findChildViewById(rootView, R.id.player2);
      if (player2 == null) {
        id = R.id.player2;
        break missingId;
      }

      Button player3 = ViewBindings.findChildViewById(rootView, R.id.player3);
      if (player3 == null) {
        id = R.id.player3;
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, so there is no missing-view check for
      // it. A non-RelativeLayout root throws ClassCastException here, before selectPlayer is even
      // looked up.
      RelativeLayout players = (RelativeLayout) rootView;

      TextView selectPlayer = ViewBindings.findChildViewById(rootView, R.id.selectPlayer);
      if (selectPlayer == null) {
        id = R.id.selectPlayer;
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts yield the same object that
      // players holds.
      return new SelectPlayerLayoutBinding((RelativeLayout) rootView, close, header, player1,
          player2, player3, players, selectPlayer);
    }
    // The message names the first id that was not found, resolved through the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
