// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Timing curves for chart animations. */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Speeds up in the first half and slows down in the second. */
    public static final EasingFunction EaseInOutQuad = input ->
            input < 0.5f ? 2 * input * input : -1 + (4 - 2 * input) * input;
}
