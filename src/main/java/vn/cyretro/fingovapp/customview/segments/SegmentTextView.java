/*
 * A three-label segmented control inflated from view_segment_text. The constructor sets each label
 * from its XML attribute and attaches a SegmentTextClickAction with index 0, 1 or 2, then selects
 * LEFT. updatePosition stores the position and restyles every segment. The static setUpSegment and
 * select helpers accept any LinearLayout plus a view id, which lets FiveSegmentTextView share them
 * for its five segments.
 */
package vn.cyretro.fingovapp.customview.segments;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.extensions.ViewExtensions;
import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.SegmentTextClickAction;
import vn.cyretro.fingovapp.R;

/**
 * Tabs side by side (left, center, right; a tab without a label is hidden). A tap tells
 * positionListener and selects the tab.
 */
public class SegmentTextView extends LinearLayout {
    /**
     * The ordinals 0 to 2 match the indices given to SegmentTextClickAction in the constructor.
     */
    public enum Position { LEFT, CENTER, RIGHT }

    /**
     * Not assigned in this class; null until a caller sets it.
     */
    public Function1<? super Position, Unit> positionListener;
    public Position position;

    public SegmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_segment_text, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SegmentTextView);
        setUpSegment(this, ViewIds.tvSegmentLeft, array.getString(R.styleable.SegmentTextView_segmentLeft), new SegmentTextClickAction(0, this));
        setUpSegment(this, ViewIds.tvSegmentCenter, array.getString(R.styleable.SegmentTextView_segmentCenter), new SegmentTextClickAction(1, this));
        setUpSegment(this, ViewIds.tvSegmentRight, array.getString(R.styleable.SegmentTextView_segmentRight), new SegmentTextClickAction(2, this));
        array.recycle();
        updatePosition(Position.LEFT);
    }

    public void updatePosition(Position position) {
        this.position = position;
        select(this, ViewIds.tvSegmentLeft, position == Position.LEFT);
        select(this, ViewIds.tvSegmentCenter, position == Position.CENTER);
        select(this, ViewIds.tvSegmentRight, position == Position.RIGHT);
    }

    /**
     * The id must name a TextView in the segments' layout, or the assignment throws a
     * ClassCastException. A null label gives GONE so the segment takes no space, while an empty
     * string stays visible. The click handler is attached in both cases.
     */
    static void setUpSegment(LinearLayout segments, int id, String label, Function1<? super android.view.View, Unit> onClick) {
        TextView textView = segments.findViewById(id);
        textView.setText(label);
        textView.setVisibility(label == null ? GONE : VISIBLE);
        ViewExtensions.setOnClick(textView, onClick);
    }

    /** The selected tab is drawn filled, the others as plain text. */
    static void select(LinearLayout segments, int id, boolean selected) {
        // Looked up on every call, with no caching; selected gives a colorPrimary background with
        // textWhite text, and unselected inverts this to a transparent background with
        // colorPrimary text.
        TextView textView = segments.findViewById(id);
        Context context = segments.getContext();
        textView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorPrimary : R.color.transparent));
        textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.textWhite : R.color.colorPrimary));
    }
}
