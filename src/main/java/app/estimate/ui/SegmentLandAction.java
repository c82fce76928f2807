package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

/**
 * Handles segment picks on the land property card.
 */
public final class SegmentLandAction extends h implements l<SegmentTextView.Position, g> {
    public final View view;
    public final LandPropertyDelegate owner;

    public SegmentLandAction(LandPropertyDelegate landPropertyDelegate, View view) {
        super(1);
        this.owner = landPropertyDelegate;
        this.view = view;
    }

    @Override
    public g a(SegmentTextView.Position position) {
        if (position != null) {
            LandPropertyDelegate landPropertyDelegate = this.owner;
            // A repeat pick of the current segment is ignored.
            if (position != landPropertyDelegate.selectedSegment) {
                landPropertyDelegate.selectedSegment = position;
                // Only the first position jumps the land pager to page 0 without animation.
                if (position.ordinal() == 0) {
                    ((ViewPager) this.view.findViewById(ViewIds.vpLandProperty)).a(0, false);
                }
            }
            return g.a;
        }
        s.m.c.g.a("it");
        throw null;
    }
}
