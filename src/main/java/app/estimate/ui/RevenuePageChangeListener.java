/*
 * Keeps a revenue card's segment control and its owner's state in step with the ViewPager. When a
 * page is selected, it records the matching segment position and RevenueTabEnum on the
 * RevenueEstimateDelegate, moves the segment to match, and has the owner refresh its header
 * labels. RevenueTabChangeListener works the other way, moving the pager when the segment is
 * tapped.
 */
package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import app.update.AppUtils;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;

public final class RevenuePageChangeListener implements ViewPager.OnPageChangeListener {
   public final RevenueEstimateDelegate owner;
   public final View rootView;

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      RevenueTabEnum tab;
      try {
         // Page 1 maps to RIGHT and TAB_REVENUE. Page 0, and any other index, maps to LEFT and
         // TAB_FIELDS.
         if (position == 0) {
            this.owner.selectedSegment = SegmentTextView.Position.LEFT;
            ((SegmentTextView)this.rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
            tab = RevenueTabEnum.TAB_FIELDS;
         } else if (position != 1) {
            this.owner.selectedSegment = SegmentTextView.Position.LEFT;
            ((SegmentTextView)this.rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.LEFT);
            tab = RevenueTabEnum.TAB_FIELDS;
         } else {
            this.owner.selectedSegment = SegmentTextView.Position.RIGHT;
            ((SegmentTextView)this.rootView.findViewById(ViewIds.stvTab)).updatePosition(SegmentTextView.Position.RIGHT);
            tab = RevenueTabEnum.TAB_REVENUE;
         }

         // selectedTab is set before updateHeaderLabels so the labels read the new tab. Errors
         // anywhere in this step are logged, not thrown.
         this.owner.selectedTab = tab;
         this.owner.updateHeaderLabels(this.rootView);
      } catch (Exception e) {
         AppUtils.instance.logException(e);
      }

   }

   public RevenuePageChangeListener(RevenueEstimateDelegate owner, View rootView) {
      this.owner = owner;
      this.rootView = rootView;
   }
}
