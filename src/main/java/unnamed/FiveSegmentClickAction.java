/*
 * Click handling for the five segments of a segmented text control, with one instance per segment.
 * Modes 0 to 4 map left to right onto LEFT, LEFT_CENTER, CENTER, RIGHT_CENTER and RIGHT. Each
 * click first reports the position to the view's positionListener, when one is set. Only then does
 * it move the view's selection with updatePosition, so the listener runs before the view shows the
 * new segment.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.segments.FiveSegmentTextView;

public final class FiveSegmentClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final FiveSegmentTextView segmentView;
    public FiveSegmentClickAction(int mode, FiveSegmentTextView segmentView) {
        super(1);
        this.mode = mode;
        this.segmentView = segmentView;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                // The listener is read from the view on every click, so one set or replaced after
                // construction is still used.
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(FiveSegmentTextView.Position.LEFT);
                }
                // This runs even when no listener is set, so the selection changes either way.
                this.segmentView.updatePosition(FiveSegmentTextView.Position.LEFT);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(FiveSegmentTextView.Position.LEFT_CENTER);
                }
                this.segmentView.updatePosition(FiveSegmentTextView.Position.LEFT_CENTER);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(FiveSegmentTextView.Position.CENTER);
                }
                this.segmentView.updatePosition(FiveSegmentTextView.Position.CENTER);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(FiveSegmentTextView.Position.RIGHT_CENTER);
                }
                this.segmentView.updatePosition(FiveSegmentTextView.Position.RIGHT_CENTER);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(FiveSegmentTextView.Position.RIGHT);
                }
                this.segmentView.updatePosition(FiveSegmentTextView.Position.RIGHT);
                return Unit.INSTANCE;
            }
        }
        // A mode below 0 or above 4 raises a NullPointerException.
        throw null;
    }
}
