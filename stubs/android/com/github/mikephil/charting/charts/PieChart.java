// Stand-in for MPAndroidChart's charts.PieChart (com.github.mikephil:MPAndroidChart 3.1, not
// served): one slice per entry, clockwise from the top, a white hole in the middle; a highlighted
// slice stands out, and a touch maps to the slice under it. Rotating by drag is not done here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Recomputes the slice angles from the data before each draw and touch lookup. drawData turns them
 * into arcs clockwise from the fixed 270-degree start and stores the marker point of each
 * highlighted slice.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private float mHoleRadiusPercent = 50f;
    private boolean mRotationEnabled = true;
    private final float mRotationAngle = 270f;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Whether the pie may be turned by dragging; this stand-in never turns it. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /** Each slice's angle is its share of the sum of the values. */
    @Override
    protected void calcMinMax() {
        PieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            sum += Math.abs(set.getEntryForIndex(j).getY());
        }
        mDrawAngles = new float[set.getEntryCount()];
        mAbsoluteAngles = new float[set.getEntryCount()];
        for (int j = 0; j < mDrawAngles.length; j++) {
            mDrawAngles[j] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).getY()) / sum * 360f;
            mAbsoluteAngles[j] = (j == 0 ? 0f : mAbsoluteAngles[j - 1]) + mDrawAngles[j];
        }
    }

    @Override
    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
        MPPointF c = mViewPortHandler.getContentCenter();
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f
                - mData.getDataSet().getSelectionShift();
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    private boolean isHighlighted(int index) {
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                if ((int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawData(Canvas c) {
        PieDataSet set = mData.getDataSet();
        float radius = getRadius(), shift = set.getSelectionShift();
        for (int j = 0; j < mDrawAngles.length; j++) {
            RectF box = new RectF(mCircleBox);
            float mid = (float) Math.toRadians(mRotationAngle + mAbsoluteAngles[j] - mDrawAngles[j] / 2f);
            if (isHighlighted(j)) {
                box.inset(-shift, -shift);
                for (Highlight h : mIndicesToHighlight) {
                    if ((int) h.getX() == j) {
                        h.setDraw(box.centerX() + radius * (float) Math.cos(mid), box.centerY() + radius * (float) Math.sin(mid));
                    }
                }
            }
            mRenderPaint.setColor(set.getColor(j));
            c.drawArc(box, mRotationAngle + mAbsoluteAngles[j] - mDrawAngles[j], mDrawAngles[j], true, mRenderPaint);
        }
        // The hole is always white, with no translucent ring around it, while MPAndroidChart takes
        // the hole color from setHoleColor and draws such a ring by default.
        mRenderPaint.setColor(Color.WHITE);
        c.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * mHoleRadiusPercent / 100f, mRenderPaint);
        // Only the values are written here, not the entry labels that MPAndroidChart draws by
        // default.
        if (set.isDrawValuesEnabled()) {
            mRenderPaint.setColor(Color.BLACK);
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            mRenderPaint.setTextSize(set.getValueTextSize());
            float labelRadius = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
            for (int j = 0; j < mDrawAngles.length; j++) {
                float mid = (float) Math.toRadians(mRotationAngle + mAbsoluteAngles[j] - mDrawAngles[j] / 2f);
                c.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(j).getY()),
                        mCircleBox.centerX() + labelRadius * (float) Math.cos(mid),
                        mCircleBox.centerY() + labelRadius * (float) Math.sin(mid), mRenderPaint);
            }
        }
    }

    /** The slice under the point, with its index as x; null outside the pie. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        notifyDataSetChanged();
        float dx = x - mCircleBox.centerX(), dy = y - mCircleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > getRadius()) {
            return null;
        }
        float angle = ((float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle + 720f) % 360f;
        for (int j = 0; j < mAbsoluteAngles.length; j++) {
            if (mAbsoluteAngles[j] > angle) {
                return new Highlight(j, mData.getDataSet().getEntryForIndex(j).getY(), 0);
            }
        }
        return null;
    }
}
