/*
 * Schedules a repeating water reminder as a chain of one-shot alarms. The wake time, sleep time,
 * interval and on flag live in the app preferences. schedule() works out the next time with
 * nextReminder() and sets an RTC_WAKEUP alarm whose PendingIntent reopens this activity with
 * "remind" true. That launch sets the following alarm before it shows the reminder, so the chain
 * runs for as long as the on flag stays set. Changing a time while reminders are on reschedules at
 * once, and cancelling clears the flag and the pending alarm together.
 */
package com.tornevo.core.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityAlarmSetBinding;
import com.tornevo.core.utils.AppUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * Water reminder: between the wake-up and sleep times, a reminder every chosen number of hours.
 * Each reminder reopens this screen with "remind" set, which shows the reminder and sets the next
 * alarm. Times are kept as minutes after midnight.
 */
public class AlarmSetActivity extends CustomAppCompatActivity {

    /**
     * Preference keys: the wake and sleep times in minutes after midnight, the interval in whole
     * hours, and whether reminders are on.
     */
    private static final String WAKE = "WATER_WAKE_MINUTES";
    private static final String SLEEP = "WATER_SLEEP_MINUTES";
    private static final String INTERVAL = "WATER_INTERVAL_HOURS";
    private static final String ON = "WATER_REMINDER_ON";

    private ActivityAlarmSetBinding binding;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlarmSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(R.string.water_reminder);
        preferences = AppUtil.getAppPreferences(this);

        binding.hourPicker.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With nothing stored the interval is one hour; the time defaults below, 7 * 60 and 23 *
        // 60, are 07:00 and 23:00.
        binding.hourPicker.setText(String.valueOf(preferences.getInt(INTERVAL, 1)));
        showTime(binding.wakeTime, preferences.getInt(WAKE, 7 * 60));
        showTime(binding.sleepTime, preferences.getInt(SLEEP, 23 * 60));
        // For each time, the picker row and its button open the same dialog.
        binding.wakePicker.setOnClickListener(v -> pickTime(WAKE, 7 * 60, binding.wakeTime));
        binding.setWake.setOnClickListener(v -> pickTime(WAKE, 7 * 60, binding.wakeTime));
        binding.sleepPicker.setOnClickListener(v -> pickTime(SLEEP, 23 * 60, binding.sleepTime));
        binding.setSleep.setOnClickListener(v -> pickTime(SLEEP, 23 * 60, binding.sleepTime));
        binding.setReminder.setOnClickListener(v -> setReminder());
        binding.cancelReminder.setOnClickListener(v -> cancelReminder());
        showStatus();

        // Only a launch from the alarm carries "remind". Checking the flag as well means an alarm
        // that fires after reminders were turned off neither reschedules nor shows the dialog.
        // Scheduling before the dialog keeps the chain going even if the dialog is just dismissed.
        if (getIntent().getBooleanExtra("remind", false) && preferences.getBoolean(ON, false)) {
            schedule();
            new AlertDialog.Builder(this)
                    .setTitle(R.string.water_reminder)
                    .setMessage(R.string.drink_water)
                    .setPositiveButton(R.string.reminder_close, null)
                    .setNegativeButton(R.string.stop_reminders, (dialog, which) -> cancelReminder())
                    .show();
        }
    }

    private void pickTime(String key, int fallback, TextView shown) {
        int minutes = preferences.getInt(key, fallback);
        // A 24-hour picker, seeded with the stored time split back into hour and minute; for
        // example, 1290 opens at 21:30.
        new TimePickerDialog(this, (view, hour, minute) -> {
            preferences.edit().putInt(key, hour * 60 + minute).apply();
            showTime(shown, hour * 60 + minute);
            // A new wake or sleep time changes the window, so a running reminder moves to the next
            // slot under it. showStatus() runs after showTime() because it reads the time text
            // views.
            if (preferences.getBoolean(ON, false)) schedule();
            showStatus();
        }, minutes / 60, minutes % 60, true).show();
    }

    private void setReminder() {
        int hours;
        try {
            // Text that is not an integer falls to 0, so the range check below rejects it, as it
            // rejects 0 or 25.
            hours = Integer.parseInt(binding.hourPicker.getText().toString().trim());
        } catch (NumberFormatException e) {
            hours = 0;
        }
        if (hours < 1 || hours > 24) {
            binding.hourPicker.setError(getString(R.string.reminder_interval_invalid));
            return;
        }
        // The interval and flag are stored before schedule(), which reads them back from the
        // preferences.
        preferences.edit().putInt(INTERVAL, hours).putBoolean(ON, true).apply();
        schedule();
        showStatus();
    }

    private void cancelReminder() {
        // Clearing the flag also stops any alarm launch already on its way from reminding. The
        // cancel matches because reminderIntent() builds the same PendingIntent again.
        preferences.edit().putBoolean(ON, false).apply();
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(reminderIntent());
        showStatus();
    }

    private void schedule() {
        // Setting an alarm with the same PendingIntent replaces the pending one, so each call
        // moves the reminder rather than adding a second.
        long next = nextReminder(Calendar.getInstance(), preferences.getInt(WAKE, 7 * 60),
                preferences.getInt(SLEEP, 23 * 60), preferences.getInt(INTERVAL, 1));
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, next, reminderIntent());
    }

    private PendingIntent reminderIntent() {
        // NEW_TASK lets the alarm start the activity from outside any existing task.
        Intent intent = new Intent(this, AlarmSetActivity.class).putExtra("remind", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same request code and target make every call return the same PendingIntent, which
        // lets cancel() find the alarm set earlier. FLAG_IMMUTABLE is the mutability flag that
        // newer Android versions require.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The first reminder after now: from the wake-up time every interval hours, while before the
     * sleep time. A sleep time at or before the wake-up time lies on the next day, so the window
     * may run past midnight; the window that began yesterday is checked first for that reason.
     */
    static long nextReminder(Calendar now, int wakeMinutes, int sleepMinutes, int intervalHours) {
        // The window length in minutes, wrapped into 0..1439 even when sleep comes before wake.
        // Wake 22:00 (1320) and sleep 06:00 (360) give (-960 % 1440 + 1440) % 1440 = 480, which is
        // eight hours.
        long window = ((sleepMinutes - wakeMinutes) % 1440 + 1440) % 1440;
        // Equal wake and sleep times give a full day of reminders rather than none.
        if (window == 0) window = 1440;
        Calendar day = (Calendar) now.clone();
        // Truncates to local midnight, then steps back one day, so yesterday's window, which may
        // still be open past midnight, is tried first.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, -1);
        for (int d = 0; d < 3; d++, day.add(Calendar.DATE, 1)) {
            // Long arithmetic keeps the milliseconds from overflowing an int. Wake 07:00, sleep
            // 23:00 and every 3 hours give 07, 10, 13, 16, 19 and 22. At 23:30 all of yesterday's
            // and today's slots are past, so tomorrow's 07:00 is returned.
            long start = day.getTimeInMillis() + wakeMinutes * 60_000L;
            for (long t = start; t < start + window * 60_000L; t += intervalHours * 3_600_000L) {
                // The slot must be strictly after now, so an alarm firing at its own time yields
                // the next slot, not itself.
                if (t > now.getTimeInMillis()) return t;
            }
        }
        throw new IllegalStateException("no reminder time");
    }

    private void showStatus() {
        if (preferences.getBoolean(ON, false)) {
            // reminder_on is filled with the interval and the two times as they are displayed.
            binding.remindTv.setText(getString(R.string.reminder_on, preferences.getInt(INTERVAL, 1),
                    binding.wakeTime.getText(), binding.sleepTime.getText()));
        } else {
            binding.remindTv.setText(R.string.reminder_off);
        }
    }

    private static void showTime(TextView view, int minutes) {
        // For example, 1380 minutes shows as 23:00.
        view.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60));
    }
}
