package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Finds what a screen shows by its text and follows taps as a user would. */
public final class ScreenText {

    private ScreenText() { }

    /** The shown text view whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        // A hidden view and its whole subtree never match. Text in a collapsed part, or on a
        // screen underneath, is not found.
        if (!root.isShown()) return null;
        // This is an exact whole-text match, not a substring match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                // The search is depth first in child order, so when a text appears twice the first
                // one in that order is returned.
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the activity shows the text. */
    public static TextView await(Activity activity, String text) throws InterruptedException {
        // idleUntil gives up after about 30 s without failing, so the assertion below is what
        // reports the missing text.
        TestApp.idleUntil(() -> find(activity, text) != null);
        TextView view = find(activity, text);
        assertNotNull("shows " + text, view);
        return view;
    }

    /** Taps the text's view or the nearest parent that reacts to a tap. */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    /** The activity the last tap started, of the expected class, brought up with its intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        // The start can come from a callback answered later, so the test waits for it instead of
        // peeking once.
        TestApp.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // This takes the start off the queue, so a second follow needs a further start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().visible().get();
    }
}
