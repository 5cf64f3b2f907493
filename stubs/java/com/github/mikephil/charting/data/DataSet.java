// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries and the colours they are drawn in, used in turn. */
public abstract class DataSet<T extends Entry> {

    private List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;

    protected DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /** Whether entries' icons are drawn; entries here carry none. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public int getColor(int index) {
        // An empty colour list gives gray here, while the library's index modulo zero throws.
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public String getLabel() {
        return label;
    }
}
