// Stand-in for MPAndroidChart's utils.Utils (com.github.mikephil:MPAndroidChart 3.1, not served):
// dp conversion and the x-axis label drawing the charts and their renderers use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        // This needs no Utils.init call; MPAndroidChart returns dp unchanged until init has set
        // its metrics.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws text so that the anchor point (fractions of the text's width and line height, e.g.
     * 0.5/0 for centred below) lies at x/y; a non-zero angle turns the text around x/y.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
            MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float dx = -bounds.left - bounds.width() * anchor.x;
        float dy = -metrics.ascent - (metrics.descent - metrics.ascent) * anchor.y;
        if (angleDegrees != 0f) {
            int save = c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, dx, dy, paint);
            c.restoreToCount(save);
        } else {
            c.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(align);
    }
}
