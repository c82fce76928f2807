/*
 * Static view helpers: shared scratch Rect and Point objects, a maximum over boxed longs, and a
 * comparator that orders PositionedView items by ascending position.
 */
package app.ui.view.util;

import android.graphics.Point;
import android.graphics.Rect;

import app.ui.view.PositionedView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public final class ViewUtils {
    /**
     * These scratch objects are shared by every caller, so their values last only until the next
     * caller overwrites them.
     */
    public static final Rect tempRect = new Rect();
    public static final Point tempPoint = new Point();

    public static long maxLong(Long... params) {
        // maxLong(3L, 7L, 5L) returns 7; calling it with no arguments throws
        // NoSuchElementException.
        return Collections.max(Arrays.asList(params));
    }

    /**
     * Orders views by ascending position.
     */
    public static Comparator<PositionedView> viewPositionComparator = new Comparator<PositionedView>() {
        @Override
        public int compare(PositionedView o1, PositionedView o2) {
            int p1 = o1.getPosition();
            int p2 = o2.getPosition();

            // Comparing rather than subtracting avoids int overflow when positions are extreme.
            if (p1 < p2)
                return -1;
            else if (p1 == p2)
                return 0;
            else
                return 1;
        }
    };
}
