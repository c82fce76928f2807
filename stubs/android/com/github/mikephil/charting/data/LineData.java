// Stand-in for MPAndroidChart's data.LineData (com.github.mikephil:MPAndroidChart 3.1, not served):
// the line data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
