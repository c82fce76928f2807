// Stand-in for MPAndroidChart's renderer.XAxisRenderer (com.github.mikephil:MPAndroidChart 3.1, not
// served): draws the x-axis line, its grid lines and its labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Height the labels take below or above the content, including the offset. */
    public float getRequiredHeightSpace() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        return metrics.descent - metrics.ascent + mXAxis.getYOffset();
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        // The axis line takes the grid colour and the shared line paint. MPAndroidChart draws it
        // with its own paint, in the axis-line colour and width.
        mLinePaint.setColor(mXAxis.getGridColor());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mLinePaint);
        }
        if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(mXAxis.getGridColor());
        for (float value : mXAxis.mEntries) {
            float[] pt = {value, 0f};
            mTrans.pointValuesToPixel(pt);
            // Lines are not clipped, so an entry outside the shown x range draws beyond the
            // content. MPAndroidChart clips grid lines to the content rectangle.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float offset = mXAxis.getYOffset();
        float textHeight = getRequiredHeightSpace() - offset;
        switch (mXAxis.getPosition()) {
            case TOP:
                drawLabels(c, mViewPortHandler.contentTop() - offset, new MPPointF(0.5f, 1f));
                break;
            case TOP_INSIDE:
                drawLabels(c, mViewPortHandler.contentTop() + offset + textHeight, new MPPointF(0.5f, 1f));
                break;
            case BOTTOM:
                drawLabels(c, mViewPortHandler.contentBottom() + offset, new MPPointF(0.5f, 0f));
                break;
            case BOTTOM_INSIDE:
                drawLabels(c, mViewPortHandler.contentBottom() - offset - textHeight, new MPPointF(0.5f, 0f));
                break;
            default:
                drawLabels(c, mViewPortHandler.contentTop() - offset, new MPPointF(0.5f, 1f));
                drawLabels(c, mViewPortHandler.contentBottom() + offset, new MPPointF(0.5f, 0f));
                break;
        }
    }

    /** One label per axis entry whose position lies inside the content. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float[] pt = {mXAxis.mEntries[i], 0f};
            mTrans.pointValuesToPixel(pt);
            if (mViewPortHandler.isInBoundsX(pt[0])) {
                // Every label is drawn unrotated (angle 0). MPAndroidChart passes the axis's label
                // rotation angle here.
                drawLabel(c, mXAxis.getFormattedLabel(i), pt[0], pos, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
