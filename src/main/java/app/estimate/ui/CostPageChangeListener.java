/*
 * Keeps the cost card's segment control and its delegate in step with the pager. On each page
 * selection it sets the owner's selectedSegment, moves the segment indicator, records a revenue
 * tab and rebinds the period and unit labels on the root view it was built with. Any exception is
 * logged instead of being thrown.
 */
package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import app.update.AppUtils;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;

public final class CostPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CostEstimationDelegate owner;
    public final View rootView;

    /**
     * Scroll progress and scroll state are ignored; only the final page selection updates
     * anything.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public CostPageChangeListener(CostEstimationDelegate owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            RevenueTabEnum revenueTab;
            // Position 0 maps to LEFT and TAB_FIELDS, and position 1 maps to RIGHT and
            // TAB_REVENUE. Any other position shows the LEFT segment but records TAB_UNIT.
            switch (position) {
                case 0:
                    owner.selectedSegment = SegmentTextView.Position.LEFT;
                    ((SegmentTextView)rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
                    revenueTab = RevenueTabEnum.TAB_FIELDS;
                    break;
                case 1:
                    owner.selectedSegment = SegmentTextView.Position.RIGHT;
                    ((SegmentTextView)rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.RIGHT);
                    revenueTab = RevenueTabEnum.TAB_REVENUE;
                    break;
                default:
                    owner.selectedSegment = SegmentTextView.Position.LEFT;
                    ((SegmentTextView)rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
                    revenueTab = RevenueTabEnum.TAB_UNIT;
                    break;
            }
            owner.revenueTab = revenueTab;
            owner.bindPeriodAndUnit(rootView);
        } catch (Exception ex) {
            AppUtils.instance.logException(ex);
        }
    }
}
