package vn.cyretro.fingovapp.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import app.update.AppUtils;

import java.lang.reflect.Field;

/**
 * View Pager that cannot be swiped by the user
 */
public final class NonSwipeViewPager extends ViewPager {
    /**
     * Only this constructor is declared, so the view is meant to be inflated from layout XML.
     */
    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the reflective swap fails, the error is logged and the pager keeps its default
        // scroller, so construction never fails here.
        try {
            // Swap the pager's internal scroller for one with a fixed duration
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Context viewContext = getContext();
            scroller.set(this, new FixedSpeedScroller(viewContext));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Returning false means the pager never claims a touch gesture, so children still receive
     * their touches.
     */
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Touches are never consumed, so the user cannot drag between pages and only code can change
     * the page.
     */
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * An inner class, so each instance belongs to one pager.
     */
    public final class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context);
        }

        // Ignores the requested duration and always scrolls in 350 ms
        @Override // android.widget.Scroller
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
