// Stand-in for MPAndroidChart's data.BarDataSet (com.github.mikephil:MPAndroidChart 3.1, not
// served): bars, and how a highlighted bar and the bar shadow look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mHighLightAlpha = 120;
    private final int mBarShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Opacity (0-255) of the highlight colour laid over a highlighted bar. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }
}
