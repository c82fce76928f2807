/*
 * Segment listener for the land property card. It stores a newly chosen SegmentTextView position
 * on the LandPropertyDelegate and, for the first position, jumps the card's pager to page 0
 * without animation.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;


import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class LandTabListener extends Lambda<Unit> implements Function1<SegmentTextView.Position, Unit> {
    public final View view;
    public final LandPropertyDelegate owner;

    public LandTabListener(LandPropertyDelegate landPropertyDelegate, View view) {
        super(1);
        this.owner = landPropertyDelegate;
        this.view = view;
    }

    @Override
    public Unit invoke(SegmentTextView.Position position) {
        if (position != null) {
            LandPropertyDelegate landPropertyDelegate = this.owner;
            // Choosing the position that is already selected does nothing, so repeat taps leave
            // the pager alone.
            if (position != landPropertyDelegate.selectedSegment) {
                landPropertyDelegate.selectedSegment = position;
                // Only ordinal 0 moves the pager; other positions update selectedSegment alone.
                if (position.ordinal() == 0) {
                    ((ViewPager) this.view.findViewById(ViewIds.vpLandProperty)).setCurrentItem(0, false);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
