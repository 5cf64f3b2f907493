/*
 * Turns the preference screen layout into an object with typed references to its views. Both
 * inflate overloads build the view tree from R.layout.fragment_preference, may add it to a parent,
 * and then hand it to bind. bind looks up six required children by id in a fixed order. It either
 * returns a binding or throws for the first child it cannot find. The root must be a
 * ConstraintLayout because bind casts it, and the private constructor sets each final field once.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox prefCheckBox;

  @NonNull
  public final TextView prefLangNoti;

  @NonNull
  public final TextView prefLangSave;

  /**
   * A Spinner, so its value is the selected item rather than typed text.
   */
  @NonNull
  public final Spinner prefLangSpinner;

  @NonNull
  public final TextView prefLangText;

  @NonNull
  public final TextView prefNotificationSave;

  /**
   * Private, so instances come only from bind, and only after every lookup there has succeeded.
   */
  private FragmentPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox prefCheckBox, @NonNull TextView prefLangNoti,
      @NonNull TextView prefLangSave, @NonNull Spinner prefLangSpinner,
      @NonNull TextView prefLangText, @NonNull TextView prefNotificationSave) {
    this.rootView = rootView;
    this.prefCheckBox = prefCheckBox;
    this.prefLangNoti = prefLangNoti;
    this.prefLangSave = prefLangSave;
    this.prefLangSpinner = prefLangSpinner;
    this.prefLangText = prefLangText;
    this.prefNotificationSave = prefNotificationSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root tag are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching
    // happens below, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the view that was absent. For example, if
    // pref_lang_save is not found, the exception names that resource, and the three later lookups
    // never run.
    missingId: {
      id = R.id.pref_checkBox;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment instead of taking the missing-view path.
      CheckBox prefCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (prefCheckBox == null) {
        break missingId;
      }

      id = R.id.pref_lang_noti;
      TextView prefLangNoti = ViewBindings.findChildViewById(rootView, id);
      if (prefLangNoti == null) {
        break missingId;
      }

      id = R.id.pref_lang_save;
      TextView prefLangSave = ViewBindings.findChildViewById(rootView, id);
      if (prefLangSave == null) {
        break missingId;
      }

      id = R.id.pref_lang_spinner;
      Spinner prefLangSpinner = ViewBindings.findChildViewById(rootView, id);
      if (prefLangSpinner == null) {
        break missingId;
      }

      id = R.id.pref_lang_text;
      TextView prefLangText = ViewBindings.findChildViewById(rootView, id);
      if (prefLangText == null) {
        break missingId;
      }

      id = R.id.pref_notification_save;
      TextView prefNotificationSave = ViewBindings.findChildViewById(rootView, id);
      if (prefNotificationSave == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast still fails if the layout root is not
      // a ConstraintLayout.
      return new FragmentPreferenceBinding((ConstraintLayout) rootView, prefCheckBox, prefLangNoti,
          prefLangSave, prefLangSpinner, prefLangText, prefNotificationSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
