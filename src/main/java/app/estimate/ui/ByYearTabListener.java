/*
 * Segment listener for the assets-by-year card. It records a newly chosen FiveSegmentTextView
 * position on the AssetsByYearDelegate and, for the first position, moves the card's pager to page
 * 0.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;


import vn.cyretro.fingovapp.customview.segments.FiveSegmentTextView;

public final class ByYearTabListener extends Lambda<Unit> implements Function1<FiveSegmentTextView.Position, Unit> {
    public final View view;
    public final AssetsByYearDelegate owner;

    public ByYearTabListener(AssetsByYearDelegate assetsByYearDelegate, View view) {
        super(1);
        this.owner = assetsByYearDelegate;
        this.view = view;
    }

    @Override
    public Unit invoke(FiveSegmentTextView.Position position) {
        if (position != null) {
            AssetsByYearDelegate assetsByYearDelegate = this.owner;
            // Reselecting the current tab is ignored, so repeated taps do not reset the pager.
            if (position != assetsByYearDelegate.selectedTab) {
                assetsByYearDelegate.selectedTab = position;
                // Only the first position (ordinal 0) moves the pager, with animation off; the
                // other positions change selectedTab alone.
                if (position.ordinal() == 0) {
                    ((ViewPager) this.view.findViewById(ViewIds.vpStatisticPropertyByYear)).setCurrentItem(0, false);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
