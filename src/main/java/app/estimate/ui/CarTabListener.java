/*
 * Reacts when a segment control's position changes. It records the new position on the owning
 * CarStateDelegate and, for the left segment, moves the state pager in the given view back to its
 * first page.
 */
package app.estimate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class CarTabListener extends Lambda<Unit> implements Function1<SegmentTextView.Position, Unit> {
    public final CarStateDelegate owner;
    public final View view;
    public CarTabListener(CarStateDelegate carStateDelegate, View view) {
        super(1);
        this.owner = carStateDelegate;
        this.view = view;
    }

    @Override
    public Unit invoke(SegmentTextView.Position position) {
        if (position != null) {
            CarStateDelegate carStateDelegate = this.owner;
            // A tap on the segment that is already selected does nothing. A new position is always
            // stored first, so later taps compare against it.
            if (position != carStateDelegate.selectedSegment) {
                carStateDelegate.selectedSegment = position;
                // Only LEFT moves the pager: it goes to page 0 without animation. Every other
                // position is only recorded.
                switch (position) {
                    case LEFT:
                        ((ViewPager) view.findViewById(ViewIds.vpStateCar)).setCurrentItem(0, false);
                        break;
                    default:
                        break;
                }
            }
            return Unit.INSTANCE;
        }
        // A null position throws a NullPointerException naming the parameter instead of returning
        // Unit.
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
