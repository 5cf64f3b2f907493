// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in draws none, so only the switch is kept. */
public class Description extends ComponentBase {
}
