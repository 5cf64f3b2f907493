/*
 * Binds the element_audio layout, whose LinearLayout root contains two text views and a nested
 * LinearLayout. bind finds those three children by id and reuses the root itself as the layout
 * field. It builds the binding only if every lookup succeeds; otherwise it throws with the missing
 * id's name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Same instance as the private root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView title;

  private ElementAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout layout, @NonNull LinearLayout play, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.layout = layout;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView attaches it only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.element_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementAudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Casts the root itself, which findChildViewById would not return because it searches only
      // children. A root that is not a LinearLayout fails here with ClassCastException, before
      // play and title are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ElementAudioBinding((LinearLayout) rootView, date, layout, play, title);
    }
    // Resolves the id whose lookup failed. For example, it is title's id when only that view is
    // absent, since date and play were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
