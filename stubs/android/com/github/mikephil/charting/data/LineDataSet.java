// Stand-in for MPAndroidChart's data.LineDataSet (com.github.mikephil:MPAndroidChart 3.1, not
// served): points joined by a line, each marked with a circle.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private final List<Integer> mCircleColors = new ArrayList<>();
    /**
     * Width and radii are fixed; the library has setters.
     */
    private final float mLineWidth = 2.5f;
    private final float mCircleRadius = 8f;
    private final float mCircleHoleRadius = 4f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    /** All circles get this one colour. */
    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }
}
