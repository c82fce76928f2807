// Stand-in for MPAndroidChart's charts.LineChart (com.github.mikephil:MPAndroidChart 3.1, not
// served): the entries of each data set joined by a line, each point drawn as a circle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Maps each set through the left-axis transformer whatever axis it depends on, while
 * MPAndroidChart uses the set's own axis.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float[] pixel(Entry e) {
        float[] pt = {e.getX(), e.getY()};
        mLeftAxisTransformer.pointValuesToPixel(pt);
        return pt;
    }

    @Override
    protected void renderData(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] pt = pixel(set.getEntryForIndex(j));
                if (j == 0) {
                    path.moveTo(pt[0], pt[1]);
                } else {
                    path.lineTo(pt[0], pt[1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor(0));
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] pt = pixel(set.getEntryForIndex(j));
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(pt[0], pt[1], set.getCircleRadius(), mRenderPaint);
                // The hole is always white, and circles are drawn even when the set turns them
                // off, while MPAndroidChart follows the set's hole color and circle settings.
                mRenderPaint.setColor(Color.WHITE);
                c.drawCircle(pt[0], pt[1], set.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }

    /** Crossing lines through each highlighted point. */
    @Override
    protected void drawHighlighted(Canvas c) {
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] pt = pixel(e);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setStrokeWidth(1f);
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mRenderPaint);
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mRenderPaint);
            h.setDraw(pt[0], pt[1]);
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] pt = pixel(e);
                drawValueText(c, set, e.getY(), pt[0], pt[1] - set.getCircleRadius() * 1.75f);
            }
        }
    }
}
