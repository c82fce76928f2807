package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.customview.segments.FiveSegmentTextView;

/**
 * Handles picks on a five-segment control for the assets-by-year card.
 */
public final class SegmentSelectAction extends h implements l<FiveSegmentTextView.Position, g> {
    public final View view;
    public final AssetsByYearDelegate owner;

    public SegmentSelectAction(AssetsByYearDelegate assetsByYearDelegate, View view) {
        super(1);
        this.owner = assetsByYearDelegate;
        this.view = view;
    }

    @Override
    public g a(FiveSegmentTextView.Position position) {
        if (position != null) {
            AssetsByYearDelegate assetsByYearDelegate = this.owner;
            // Picking the current tab again does nothing.
            if (position != assetsByYearDelegate.selectedTab) {
                assetsByYearDelegate.selectedTab = position;
                // Only the first position moves the pager back to page 0 without animation; the
                // others only update selectedTab.
                if (position.ordinal() == 0) {
                    ((ViewPager) this.view.findViewById(ViewIds.vpStatisticPropertyByYear)).a(0, false);
                }
            }
            return g.a;
        }
        s.m.c.g.a("it");
        throw null;
    }
}
