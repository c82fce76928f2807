/*
 * Moves a revenue card's ViewPager when its segment control reports a new position, recording that
 * position on the RevenueEstimateDelegate first.
 */
package app.estimate.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.main.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.customview.segments.SegmentTextView;

public final class RevenueTabChangeListener extends Lambda<Unit> implements Function1<SegmentTextView.Position, Unit> {
   public final RevenueEstimateDelegate owner;
   public final View rootView;

   @Override
   public Unit invoke(SegmentTextView.Position position) {
      if (position != null) {
         // A repeat of the current position does nothing. Storing the new position before moving
         // the pager means RevenuePageChangeListener, which writes the same field on page change,
         // finds it already set.
         if (position != this.owner.selectedSegment) {
            RevenueEstimateDelegate revenueFragment = this.owner;
            revenueFragment.selectedSegment = position;
            // The first Position constant selects page 0 and any other selects page 1, with no
            // scroll animation.
            if (position.ordinal() != 0) {
               Object pager = this.rootView.findViewById(ViewIds.vpRevenue);
               ((ViewPager)pager).setCurrentItem(1, false);
            } else {
               Object pager = this.rootView.findViewById(ViewIds.vpRevenue);
               ((ViewPager)pager).setCurrentItem(0, false);
            }
         }

         return Unit.INSTANCE;
      } else {
         // A null position throws NullPointerException.
         throw null;
      }
   }

   public RevenueTabChangeListener(RevenueEstimateDelegate owner, View rootView) {
      super(1);
      this.owner = owner;
      this.rootView = rootView;
   }
}
