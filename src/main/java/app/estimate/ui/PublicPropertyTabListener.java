/*
 * Reacts to segment taps on the public-property card by recording the tapped position in the
 * owner's selectedTab.
 */
package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class PublicPropertyTabListener extends Lambda<Unit> implements Function1<SegmentTextView.Position, Unit> {
    public final PublicPropertyDelegate owner;
    public final View rootView;

    public PublicPropertyTabListener(PublicPropertyDelegate owner, View rootView) {
        super(1);
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public Unit invoke(SegmentTextView.Position position) {
        PublicPropertyDelegate owner = this.owner;
        // A tap on the segment already recorded is ignored. Any other tap is recorded, but only
        // the first enum position moves the pager, to page 0 without animation; other positions
        // leave the pager where it is.
        if (position != owner.selectedTab) {
            owner.selectedTab = position;
            if (position.ordinal() == 0) {
                ((ViewPager)this.rootView.findViewById(ViewIds.vpPublicProperty)).setCurrentItem(0, false);
            }
        }
        return Unit.INSTANCE;
    }
}
