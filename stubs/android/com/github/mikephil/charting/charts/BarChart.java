// Stand-in for MPAndroidChart's charts.BarChart (com.github.mikephil:MPAndroidChart 3.1, not
// served): vertical bars from zero to each entry's value, centred on its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** For stacked bars: highlight the whole stack. Bars here are never stacked. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        // Only stored here, since bars are drawn unstacked; MPAndroidChart uses it when
        // highlighting a stacked bar.
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /** A grey full-height shadow behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** The bar's pixel rectangle: left, top, right, bottom. */
    private float[] barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float[] r = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(r);
        return r;
    }

    @Override
    protected void renderData(Canvas c) {
        for (IBarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] r = barRect(set.getEntryForIndex(j));
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(set.getBarShadowColor());
                    c.drawRect(r[0], mViewPortHandler.contentTop(), r[2], mViewPortHandler.contentBottom(), mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(j));
                c.drawRect(r[0], r[1], r[2], r[3], mRenderPaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c) {
        for (Highlight h : mIndicesToHighlight) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = (BarEntry) mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] r = barRect(e);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(r[0], r[1], r[2], r[3], mRenderPaint);
            mRenderPaint.setAlpha(255);
            h.setDraw((r[0] + r[2]) / 2f, r[1]);
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] r = barRect(e);
                // A value's text always sits 4.5 dp above the bar's top, negative bars included,
                // whereas MPAndroidChart places a negative value by the bar's bottom.
                drawValueText(c, set, e.getY(), (r[0] + r[2]) / 2f, r[1] - Utils.convertDpToPixel(4.5f));
            }
        }
    }
}
