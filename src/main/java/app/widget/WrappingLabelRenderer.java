package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

import q.h.a.a.k.m;
import q.h.a.a.l.e;
import q.h.a.a.l.g;
import q.h.a.a.l.i;
import q.h.a.a.l.j;

public class WrappingLabelRenderer extends m {
    public int columns;

    /**
     * columns splits the available content width so that each label gets an equal share.
     */
    public WrappingLabelRenderer(j viewPort, q.h.a.a.d.i axis, g transformer, int columns) {
        super(viewPort, axis, transformer);
        this.columns = columns;
    }

    @Override
    public void a(Canvas canvas, String str, float x, float y, e anchor, float angle) {
        // A 24-pixel margin is kept per column; for example, 720 px across 4 columns gives 156 px
        // per label.
        float maxWidth = a_4.a() / this.columns - 24;
        Rect rect = new Rect();
        int length = str.length();
        Paint paint = this.e_3;
        // shorten the measured prefix until it fits into one column
        while (true) {
            // Measures one character fewer on each pass, so the loop stops at the longest prefix
            // that fits. An empty string measures zero width and ends it at once.
            paint.getTextBounds(str, 0, length, rect);
            if (!(rect.width() > maxWidth)) {
                break;
            }
            length--;
            paint = this.e_3;
        }
        // Labels are shifted 15 pixels down from the y passed in, measured relative to h.c_3.
        float labelY = ((float) 15) + (y - h.c_3);
        if (length == str.length()) {
            super.a(canvas, str, x, labelY, anchor, angle);
        } else {
            ArrayList arrayList = new ArrayList();
            int start = 0;
            // Splits the text into chunks of the fitting length. Only the first chunk is drawn,
            // with its last character replaced by "..." when more chunks follow.
            while (start < str.length()) {
                int end = start + length;
                arrayList.add(str.substring(start, Math.min(end, str.length())));
                start = end;
            }
            // If not even one character fits, length reaches 0, so the first chunk is empty and
            // nothing is drawn.
            if (arrayList.size() > 0 && ((CharSequence) arrayList.get(0)).length() > 0) {
                StringBuilder sb = new StringBuilder();
                if (arrayList.size() > 1) {
                    sb.append(((String) arrayList.get(0)).substring(0, ((String) arrayList.get(0)).length() - 1));
                    sb.append("...");
                } else {
                    sb.append((String) arrayList.get(0));
                }
                i.a(canvas, sb.toString(), x, labelY, this.e_3, anchor, angle);
                rect.height();
            }
        }
    }
}
