package app.widget;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.components.XAxis;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;


public class WrappingLabelRenderer extends XAxisRenderer {
    public int columns;

    /**
     * columns splits the available content width so that each label gets an equal share.
     */
    public WrappingLabelRenderer(ViewPortHandler viewPort, XAxis axis, Transformer transformer, int columns) {
        super(viewPort, axis, transformer);
        this.columns = columns;
    }

    @Override
    public void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor, float angle) {
        // A 24-pixel margin is kept per column; for example, 720 px across 4 columns gives 156 px
        // per label.
        float maxWidth = mViewPortHandler.contentWidth() / this.columns - 24;
        Rect rect = new Rect();
        int length = label.length();
        Paint paint = this.mAxisLabelPaint;
        // shorten the measured prefix until it fits into one column
        while (true) {
            // Measures one character fewer on each pass, so the loop stops at the longest prefix
            // that fits, or at one character when none fits.
            paint.getTextBounds(label, 0, length, rect);
            if (!(rect.width() > maxWidth) || length <= 1) {
                break;
            }
            length--;
            paint = this.mAxisLabelPaint;
        }
        // Labels are shifted 15 pixels down from the y passed in, measured relative to the axis Y offset.
        float labelY = 15 + (y - mXAxis.getYOffset());
        if (length == label.length()) {
            super.drawLabel(canvas, label, x, labelY, anchor, angle);
        } else {
            ArrayList<String> chunks = new ArrayList<>();
            int start = 0;
            // Splits the text into chunks of the fitting length. Only the first chunk is drawn,
            // with its last character replaced by "..." when more chunks follow.
            while (start < label.length()) {
                int end = start + length;
                chunks.add(label.substring(start, Math.min(end, label.length())));
                start = end;
            }
            // If not even one character fits, the chunks are one character each and only the
            // "..." is drawn.
            if (chunks.size() > 0 && chunks.get(0).length() > 0) {
                StringBuilder sb = new StringBuilder();
                if (chunks.size() > 1) {
                    sb.append(chunks.get(0).substring(0, chunks.get(0).length() - 1));
                    sb.append("...");
                } else {
                    sb.append(chunks.get(0));
                }
                Utils.drawXAxisValue(canvas, sb.toString(), x, labelY, this.mAxisLabelPaint, anchor, angle);
            }
        }
    }
}
