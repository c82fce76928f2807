// Stand-in for MPAndroidChart's charts.Chart (com.github.mikephil:MPAndroidChart 3.1, not served):
// the base chart view. It keeps the data and settings it is given, draws them plainly in onDraw,
// maps a touch to the entry under it and draws the marker at the highlighted entry. It does not
// animate: animateY draws the final state at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected ChartTouchListener mChartTouchListener;
    private OnChartGestureListener mGestureListener;
    private String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mChartTouchListener = new ChartTouchListener(this);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the highlight; the no-data text shows until new data is set. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        mChartTouchListener.setLastHighlighted(null);
        invalidate();
    }

    /** Recomputes the value ranges and the content area from the data and the view's size. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calcMinMax();
        calculateOffsets();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    /** Draws the axes, the data and its highlights. */
    protected abstract void drawData(Canvas canvas);

    /** The entry under a touch point as a highlight, or null where there is none. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Shows the data; this stand-in draws the final state at once instead of growing it. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Highlights the entry at x in the given data set; an index outside the data clears it. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    /**
     * Highlights the entry h stands for, or clears the highlight for null or an entry not in the
     * data. This stand-in has no value-selected listener, so callListener has nothing to call.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        if (high == null || mData == null || mData.getEntryForHighlight(high) == null) {
            mIndicesToHighlight = null;
            mChartTouchListener.setLastHighlighted(null);
        } else {
            mIndicesToHighlight = new Highlight[]{high};
            mChartTouchListener.setLastHighlighted(high);
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return mData != null && mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        notifyDataSetChanged();
        drawData(canvas);
        drawMarkers(canvas);
        // The legend is kept but never drawn, unlike the library, which draws it by default.
        drawDescription(canvas);
    }

    /** The marker at each highlighted entry, at the position drawData stored in the highlight. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null || !mViewPortHandler.isInBounds(h.getDrawX(), h.getDrawY())) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled()) {
            return;
        }
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }
}
