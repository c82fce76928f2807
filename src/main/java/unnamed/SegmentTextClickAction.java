/*
 * Click handler for a three-segment text control, where modes 0, 1 and 2 select LEFT, CENTER and
 * RIGHT. Each click reports the position to the view's positionListener when one is set, then
 * calls updatePosition. The listener therefore sees the new position before the view updates its
 * selection.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class SegmentTextClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final SegmentTextView segmentView;
    public SegmentTextClickAction(int mode, SegmentTextView segmentView) {
        super(1);
        this.mode = mode;
        this.segmentView = segmentView;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                // A null listener only skips the notification; the view still moves to the tapped
                // segment.
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(SegmentTextView.Position.LEFT);
                }
                this.segmentView.updatePosition(SegmentTextView.Position.LEFT);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(SegmentTextView.Position.CENTER);
                }
                this.segmentView.updatePosition(SegmentTextView.Position.CENTER);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 listener = this.segmentView.positionListener;
                if (listener != null) {
                    listener.invoke(SegmentTextView.Position.RIGHT);
                }
                this.segmentView.updatePosition(SegmentTextView.Position.RIGHT);
                return Unit.INSTANCE;
            }
        }
        // Any mode outside 0 to 2 raises a NullPointerException.
        throw null;
    }
}
