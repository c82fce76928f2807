package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class RevenueTabListener extends s.m.c.h implements s.m.b.l<SegmentTextView.Position, s.g> {
    public final CarStateAdapter owner;
    public final View view;
    public RevenueTabListener(CarStateAdapter carStateAdapter, View view) {
        super(1);
        this.owner = carStateAdapter;
        this.view = view;
    }

    @Override
    public Object a(Object obj) {
        SegmentTextView.Position position = (SegmentTextView.Position) obj;
        if (position != null) {
            CarStateAdapter carStateAdapter = this.owner;
            // Repeated selection of the same segment does nothing; only a change updates the
            // stored segment and the pager.
            if (position != carStateAdapter.selectedSegment) {
                carStateAdapter.selectedSegment = position;
                switch (position) {
                    case LEFT:
                        ((ViewPager) view.findViewById(ViewIds.vpStateCar)).a(0, false);
                        break;
                    default:
                        break;
                }
            }
            return s.g.a;
        }
        // A null position is rejected here and the call always throws.
        s.m.c.g.a("it");
        throw null;
    }
}
