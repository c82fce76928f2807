// Stand-in for MPAndroidChart's listener.ChartTouchListener (com.github.mikephil:MPAndroidChart 3.1,
// not served): turns touches on a chart into gesture callbacks, and a tap into the highlight of the
// entry under it (a second tap on it, or a tap on no entry, clears it). Zoom, drag and rotation are
// not done here.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected Highlight mLastHighlighted;
    protected final Chart<?> mChart;
    protected final GestureDetector mGestureDetector;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && l != null) {
            l.onChartGestureStart(event, mLastGesture);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (l != null) {
                l.onChartGestureEnd(event, mLastGesture);
            }
            mLastGesture = ChartGesture.NONE;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        // There is no highlight-per-tap check here; the library's listeners skip highlighting when
        // it is off, and pass every tap to onChartSingleTapped.
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        // A tap on no entry (beside the pie) selects nothing: it clears the highlight and is not
        // passed on as a single tap.
        if (l != null && h != null) {
            l.onChartSingleTapped(e);
        }
        performHighlight(h);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }

    /** Highlights h, or clears the highlight when h is nothing or the entry already highlighted. */
    protected void performHighlight(Highlight h) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }
}
