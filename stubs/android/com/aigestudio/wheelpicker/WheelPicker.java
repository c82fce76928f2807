// Stand-in for com.aigestudio:wheelpicker's WheelPicker (not served): a vertical wheel of items.
// It draws the visible items plainly around the one in the middle; dragging moves the wheel and it
// settles on the item nearest the middle, which becomes the current and selected item.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 7;

    private List mData = new ArrayList();
    private int mSelectedItemPosition;
    private int mCurrentItemPosition;
    private float mScrollOffsetY;
    private float mDownY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(18f * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = 36f * density;
    }

    /** New items; the current position is kept, or moved to the last item if it is past the end. */
    public void setData(List data) {
        mData = data;
        if (mCurrentItemPosition > data.size() - 1) {
            mCurrentItemPosition = Math.max(0, data.size() - 1);
        }
        mSelectedItemPosition = mCurrentItemPosition;
        mScrollOffsetY = 0f;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    /** Turns the wheel to the item at position (kept inside the list). */
    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mSelectedItemPosition = position;
        mCurrentItemPosition = position;
        mScrollOffsetY = 0f;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    /** The item in the middle of the wheel. */
    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0f;
        for (Object item : mData) {
            width = Math.max(width, mPaint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(
                resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int middle = positionAt(mScrollOffsetY);
        for (int i = middle - VISIBLE_ITEMS / 2 - 1; i <= middle + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            float y = centerY + (i - mCurrentItemPosition) * mItemHeight + mScrollOffsetY;
            mPaint.setColor(i == middle ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(mData.get(i)), getWidth() / 2f, y + baseline, mPaint);
        }
    }

    /** The item nearest the middle when the wheel is moved by offsetY pixels. */
    private int positionAt(float offsetY) {
        int position = mCurrentItemPosition - Math.round(offsetY / mItemHeight);
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollOffsetY = event.getY() - mDownY;
                invalidate();
                break;
            // On release the wheel only settles on the nearest item and calls no item-selected
            // listener, unlike the library's WheelPicker, which flings and then reports the
            // selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollOffsetY = event.getY() - mDownY;
                setSelectedItemPosition(positionAt(mScrollOffsetY));
                break;
        }
        return true;
    }
}
