// Stand-in for MPAndroidChart's interfaces.datasets.IBarDataSet (com.github.mikephil:MPAndroidChart
// 3.1, not served): what a bar chart reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    int getHighLightAlpha();

    int getBarShadowColor();
}
