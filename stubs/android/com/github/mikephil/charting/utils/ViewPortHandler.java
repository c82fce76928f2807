// Stand-in for MPAndroidChart's utils.ViewPortHandler (com.github.mikephil:MPAndroidChart 3.1, not
// served): the chart's size and the content rectangle the data is drawn in (no zoom or drag).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Keeps the chart size and the content rectangle; each offset is derived as the rectangle's
 * distance from a chart edge rather than stored, which is why setChartDimens reads the offsets
 * before changing the size.
 */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    /** Keeps the current offsets for the new size. */
    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return new MPPointF(mContentRect.centerX(), mContentRect.centerY());
    }

    /** Inside the content rectangle horizontally, with one pixel of tolerance. */
    public boolean isInBoundsX(float x) {
        return x + 1 >= mContentRect.left && x <= mContentRect.right + 1;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && y + 1 >= mContentRect.top && y <= mContentRect.bottom + 1;
    }
}
