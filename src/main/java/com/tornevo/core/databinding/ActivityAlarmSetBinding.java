/*
 * Binds the activity_alarm_set layout, giving typed fields for its buttons, text fields, images
 * and containers and a nested binding for the toolbar. inflate builds the tree, and bind looks up
 * sixteen children by id in alphabetical id order, converts the toolbar view into a
 * ToolbarLayoutBinding, and passes everything to the private constructor. A holder exists only
 * when all lookups succeed; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityAlarmSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelReminder;

  /**
   * Typed as an EditText, so its value is read as text and any number in it must be parsed by the
   * caller.
   */
  @NonNull
  public final EditText hourPicker;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final Button setReminder;

  @NonNull
  public final Button setSleep;

  @NonNull
  public final Button setWake;

  @NonNull
  public final LinearLayout sleep;

  /**
   * Typed as an ImageView, so it exposes no picker API of its own.
   */
  @NonNull
  public final ImageView sleepPicker;

  @NonNull
  public final TextView sleepTime;

  /**
   * Held as a nested binding, so the toolbar's inner views are reached through this field's
   * members.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView wakePicker;

  @NonNull
  public final TextView wakeTime;

  @NonNull
  public final LinearLayout wakeup;

  /**
   * Many parameters share a type (several TextViews, LinearLayouts and Buttons), so the call in
   * bind must keep this exact order; swapping two of the same type still compiles but stores the
   * wrong view in each field.
   */
  private ActivityAlarmSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons,
      @NonNull TextView cancelReminder, @NonNull EditText hourPicker, @NonNull TextView hourTv,
      @NonNull TextView remindTv, @NonNull LinearLayout reminder, @NonNull Button setReminder,
      @NonNull Button setSleep, @NonNull Button setWake, @NonNull LinearLayout sleep,
      @NonNull ImageView sleepPicker, @NonNull TextView sleepTime,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ImageView wakePicker,
      @NonNull TextView wakeTime, @NonNull LinearLayout wakeup) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelReminder = cancelReminder;
    this.hourPicker = hourPicker;
    this.hourTv = hourTv;
    this.remindTv = remindTv;
    this.reminder = reminder;
    this.setReminder = setReminder;
    this.setSleep = setSleep;
    this.setWake = setWake;
    this.sleep = sleep;
    this.sleepPicker = sleepPicker;
    this.sleepTime = sleepTime;
    this.toolbar = toolbar;
    this.wakePicker = wakePicker;
    this.wakeTime = wakeTime;
    this.wakeup = wakeup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; the attach below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, so if buttons and wakeup are both missing only buttons
   * is reported.
   */
  @NonNull
  public static ActivityAlarmSetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_reminder;
      TextView cancelReminder = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminder == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      EditText hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.set_reminder;
      Button setReminder = ViewBindings.findChildViewById(rootView, id);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.set_sleep;
      Button setSleep = ViewBindings.findChildViewById(rootView, id);
      if (setSleep == null) {
        break missingId;
      }

      id = R.id.set_wake;
      Button setWake = ViewBindings.findChildViewById(rootView, id);
      if (setWake == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_picker;
      ImageView sleepPicker = ViewBindings.findChildViewById(rootView, id);
      if (sleepPicker == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      // The toolbar is checked in its alphabetical place, between sleep_time and wake_picker, and
      // is found as a plain View for the nested bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later id such as wake_time turns out to be missing.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.wake_picker;
      ImageView wakePicker = ViewBindings.findChildViewById(rootView, id);
      if (wakePicker == null) {
        break missingId;
      }

      id = R.id.wake_time;
      TextView wakeTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeTime == null) {
        break missingId;
      }

      id = R.id.wakeup;
      LinearLayout wakeup = ViewBindings.findChildViewById(rootView, id);
      if (wakeup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here after every lookup passes.
      return new ActivityAlarmSetBinding((LinearLayout) rootView, buttons, cancelReminder,
          hourPicker, hourTv, remindTv, reminder, setReminder, setSleep, setWake, sleep, sleepPicker,
          sleepTime, binding_toolbar, wakePicker, wakeTime, wakeup);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // readable name, e.g. one ending in id/sleep_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
