// Stand-in for MPAndroidChart's charts.BarLineChartBase (com.github.mikephil:MPAndroidChart 3.1,
// not served): a chart with an x axis and a left and right y axis; draws both axes, the data and
// the labels, and finds the entry nearest a touch. Zooming is not done here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Sets the axis ranges, the content area and the two value-to-pixel matrices in calcMinMax and
 * calculateOffsets. Drawing and touch lookup then read them, and Chart's onDraw reruns both before
 * each drawData.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    /** Whether pinch zoom is allowed; this stand-in never zooms either way. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleEnabled;
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes get the range of all the data, whatever axis each set depends on, while
        // MPAndroidChart gives each axis only the range of its own sets.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
    }

    /** Room for the y labels beside and the x labels below or above the content (at least 15dp). */
    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(15f);
        float top = 0f, bottom = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxisRenderer.getRequiredHeightSpace();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(Math.max(minOffset, labelWidth(mAxisLeft)), Math.max(minOffset, top),
                Math.max(minOffset, labelWidth(mAxisRight)), Math.max(minOffset, bottom));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + axis.getXOffset() * 2f;
    }

    @Override
    protected void drawData(Canvas c) {
        mXAxisRenderer.renderAxisLine(c);
        mXAxisRenderer.renderGridLines(c);
        renderYAxis(c, mAxisLeft, false);
        renderYAxis(c, mAxisRight, false);
        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        renderData(c);
        if (valuesToHighlight()) {
            drawHighlighted(c);
        }
        c.restoreToCount(save);
        mXAxisRenderer.renderAxisLabels(c);
        renderYAxis(c, mAxisLeft, true);
        renderYAxis(c, mAxisRight, true);
        drawValues(c);
    }

    /** Grid lines and the axis line, or (labels) the labels, of a y axis that is enabled. */
    private void renderYAxis(Canvas c, YAxis axis, boolean labels) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        Transformer trans = getTransformer(axis.getAxisDependency());
        mAxisPaint.setColor(labels ? axis.getTextColor() : axis.getGridColor());
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        if (labels && !axis.isDrawLabelsEnabled()) {
            return;
        }
        for (int i = 0; i < axis.mEntries.length; i++) {
            float[] pt = {0f, axis.mEntries[i]};
            trans.pointValuesToPixel(pt);
            if (labels) {
                float x = left ? mViewPortHandler.contentLeft() - axis.getXOffset()
                        : mViewPortHandler.contentRight() + axis.getXOffset();
                c.drawText(axis.getFormattedLabel(i), x, pt[1] + axis.getTextSize() / 2.5f, mAxisPaint);
            } else if (axis.isDrawGridLinesEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mAxisPaint);
            }
        }
        if (!labels && axis.isDrawAxisLineEnabled()) {
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    protected abstract void renderData(Canvas c);

    /** Draws the highlighted entries and stores in each highlight where its marker goes. */
    protected abstract void drawHighlighted(Canvas c);

    protected abstract void drawValues(Canvas c);

    /** The entry nearest the touch in x (then in y) over all data sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        // Every set is mapped with the left-axis transformer and no distance limit applies, so
        // with data any touch yields some entry; MPAndroidChart uses each set's own axis and drops
        // entries beyond the maximum highlight distance.
        notifyDataSetChanged();
        Highlight closest = null;
        float bestX = Float.MAX_VALUE, bestY = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] pt = {e.getX(), e.getY()};
                mLeftAxisTransformer.pointValuesToPixel(pt);
                float dx = Math.abs(pt[0] - x), dy = Math.abs(pt[1] - y);
                if (dx < bestX || (dx == bestX && dy < bestY)) {
                    bestX = dx;
                    bestY = dy;
                    closest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return closest;
    }

    protected void drawValueText(Canvas c, IDataSet<? extends Entry> set, float value, float x, float y) {
        // The paint's color is never taken from the data set, so values keep the paint's default
        // color rather than the set's value text color as in MPAndroidChart.
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(set.getValueTextSize());
        c.drawText(set.getValueFormatter().getFormattedValue(value), x, y, mValuePaint);
    }
}
