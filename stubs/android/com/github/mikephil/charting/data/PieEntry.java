// Stand-in for MPAndroidChart's data.PieEntry (com.github.mikephil:MPAndroidChart 3.1, not served):
// one pie slice; its value is the entry's y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }
}
