// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.formatter;

/** Turns a value into the text a chart draws for it. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        // Whole values lose ".0" here, unlike the library's String.valueOf.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
