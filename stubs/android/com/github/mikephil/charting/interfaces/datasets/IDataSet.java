// Stand-in for MPAndroidChart's interfaces.datasets.IDataSet (com.github.mikephil:MPAndroidChart
// 3.1, not served): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    int getHighLightColor();
}
