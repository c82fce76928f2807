// Stand-in for MPAndroidChart's data.PieData (com.github.mikephil:MPAndroidChart 3.1, not served):
// the one data set of a pie chart; a highlight's x is the slice index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // An out-of-range index gives null; the library's lookup throws.
        int index = (int) highlight.getX();
        PieDataSet set = getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
