// Stand-in for MPAndroidChart's data.BarData (com.github.mikephil:MPAndroidChart 3.1, not served):
// the bar data sets of a bar chart and the bar width (in x units).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {
    /**
     * Fixed width; the library's BarData has a setter.
     */
    private final float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
