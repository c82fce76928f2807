/*
 * Handles segment taps on the cost card by moving its pager, using the owner's selectedSegment as
 * shared state with CostPageChangeListener.
 */
package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class CostTabSelectListener extends Lambda<Unit> implements Function1<SegmentTextView.Position, Unit> {
    public final CostEstimationDelegate owner;
    public final View rootView;

    public CostTabSelectListener(CostEstimationDelegate owner, View rootView) {
        super(1);
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public Unit invoke(SegmentTextView.Position position) {
        CostEstimationDelegate owner = this.owner;
        // A tap on the segment that is already recorded is ignored, so repeat taps do not reset
        // the pager.
        if (position != owner.selectedSegment) {
            owner.selectedSegment = position;
            // The first enum position shows page 0 and any other position shows page 1; false
            // turns off the smooth scroll.
            if (position.ordinal() != 0) {
                ((ViewPager)rootView.findViewById(ViewIds.vpCost)).setCurrentItem(1, false);
            } else {
                ((ViewPager)rootView.findViewById(ViewIds.vpCost)).setCurrentItem(0, false);
            }
        }
        return Unit.INSTANCE;
    }
}
