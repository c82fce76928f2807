// Stand-in for MPAndroidChart's highlight.Highlight (com.github.mikephil:MPAndroidChart 3.1, not
// served): which entry is highlighted (its x, or a pie slice's index) and where it was drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** The pixel position a marker is drawn at. */
    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    public boolean equalTo(Highlight h) {
        // Ignores y; the library also compares stack and data index.
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX;
    }
}
