/*
 * A row of five tappable labels inflated from view_five_segment_text, reusing SegmentTextView's
 * static setUpSegment and select helpers. The constructor labels each segment from its XML
 * attribute, hides any segment without a label, and attaches a FiveSegmentClickAction with index 0
 * to 4. It then selects LEFT. updatePosition records the chosen Position and restyles all five
 * segments, so exactly one is highlighted.
 */
package vn.cyretro.fingovapp.customview.segments;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FiveSegmentClickAction;
import vn.cyretro.fingovapp.R;

/**
 * Five tabs side by side, like SegmentTextView.
 */
public class FiveSegmentTextView extends LinearLayout {
    /**
     * The ordinals 0 to 4 line up with the indices passed to FiveSegmentClickAction in the
     * constructor.
     */
    public enum Position { LEFT, LEFT_CENTER, CENTER, RIGHT_CENTER, RIGHT }

    /**
     * Neither assigned nor called within this class; it stays null until a caller sets it.
     */
    public Function1<? super Position, Unit> positionListener;
    public Position position;

    public FiveSegmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_five_segment_text, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FiveSegmentTextView);
        SegmentTextView.setUpSegment(this, ViewIds.tvSegmentLeft, array.getString(R.styleable.FiveSegmentTextView_segmentLeft), new FiveSegmentClickAction(0, this));
        SegmentTextView.setUpSegment(this, ViewIds.tvSegmentLeftCenter, array.getString(R.styleable.FiveSegmentTextView_segmentLeftCenter), new FiveSegmentClickAction(1, this));
        SegmentTextView.setUpSegment(this, ViewIds.tvSegmentCenter, array.getString(R.styleable.FiveSegmentTextView_segmentCenter), new FiveSegmentClickAction(2, this));
        SegmentTextView.setUpSegment(this, ViewIds.tvSegmentRightCenter, array.getString(R.styleable.FiveSegmentTextView_segmentRightCenter), new FiveSegmentClickAction(3, this));
        SegmentTextView.setUpSegment(this, ViewIds.tvSegmentRight, array.getString(R.styleable.FiveSegmentTextView_segmentRight), new FiveSegmentClickAction(4, this));
        array.recycle();
        // Starts on LEFT even when the left segment has no label and is hidden, so the highlighted
        // segment can be invisible.
        updatePosition(Position.LEFT);
    }

    /**
     * Each call restyles all five segments, so the previous selection is cleared without tracking
     * it; for example, CENTER highlights tvSegmentCenter and draws the other four transparent.
     */
    public void updatePosition(Position position) {
        this.position = position;
        SegmentTextView.select(this, ViewIds.tvSegmentLeft, position == Position.LEFT);
        SegmentTextView.select(this, ViewIds.tvSegmentLeftCenter, position == Position.LEFT_CENTER);
        SegmentTextView.select(this, ViewIds.tvSegmentCenter, position == Position.CENTER);
        SegmentTextView.select(this, ViewIds.tvSegmentRightCenter, position == Position.RIGHT_CENTER);
        SegmentTextView.select(this, ViewIds.tvSegmentRight, position == Position.RIGHT);
    }
}
