// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }

    /** For a pie the sum of the slices, which the slices' angles are shares of. */
    @Override
    protected void calcMinMax() {
        yMax = 0f;
        for (PieDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                yMax += Math.abs(set.getEntryForIndex(i).getValue());
            }
        }
    }
}
