// Stand-in for MPAndroidChart's data.PieDataSet (com.github.mikephil:MPAndroidChart 3.1, not
// served): the slices of a pie; a highlighted slice stands out by the selection shift.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private final float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }
}
