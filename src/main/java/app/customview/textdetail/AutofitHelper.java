/*
 * Fitting is off until setSizeToFit(true); after that, each text change, width change and new
 * minimum calls refreshTextSize, which picks a pixel size by binary search and hands it to
 * applySize. The size at construction is both the upper bound and the size restored when fitting
 * is turned off; the lower bound starts at 8 sp.
 */
package app.customview.textdetail;

import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Shrinks a text view's text size, between its minimum and maximum, until the text fits its width
 * in maxLines lines; it refits when the text or the width changes.
 */
public final class AutofitHelper {
    public final TextView textView;
    /**
     * Pixels; restored by setSizeToFit(false).
     */
    public float textSize;
    public float minTextSize;
    public float maxTextSize;
    /**
     * The search stops once its bounds are at most this many pixels apart.
     */
    public float precision = 0.5f;
    public int maxLines;
    public boolean sizeToFit;
    /**
     * True only while applySize is inside setTextSize.
     */
    public boolean adjustingTextSize;
    /**
     * Null until a listener list is set; applySize then tells no one.
     */
    public ArrayList<OnTextSizeChangeListener> listeners;

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }

    public AutofitHelper(TextView textView) {
        this.textView = textView;
        this.textSize = textView.getTextSize();
        this.maxTextSize = this.textSize;
        this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, textView.getResources().getDisplayMetrics());
        this.maxLines = textView.getMaxLines();
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshTextSize();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        textView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only the width matters to fits, so height changes do not refit.
            if (right - left != oldRight - oldLeft) {
                refreshTextSize();
            }
        });
    }

    public void setMinTextSize(int unit, float size) {
        float px = TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
        if (px != minTextSize) {
            minTextSize = px;
            refreshTextSize();
        }
    }

    public void setSizeToFit(boolean sizeToFit) {
        if (this.sizeToFit != sizeToFit) {
            this.sizeToFit = sizeToFit;
            if (sizeToFit) {
                refreshTextSize();
            } else {
                applySize(textSize);
            }
        }
    }

    public void refreshTextSize() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Nothing is done while fitting is off, before layout gives a width, or when the line
        // limit is not above zero.
        if (!sizeToFit || width <= 0 || maxLines <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        TextPaint paint = new TextPaint(textView.getPaint());
        float low = minTextSize;
        float high = maxTextSize;
        if (!fits(text, paint, high, width)) {
            // Example: bounds 16 and 48 px, text fits at 32 but not at 40: low becomes 32, then
            // high becomes 40, and halving goes on until the gap is 0.5 or less.
            while (high - low > precision) {
                float mid = (low + high) / 2;
                if (fits(text, paint, mid, width)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            // low is the largest size seen to fit, or the minimum if none did, so the text can
            // still overflow at the minimum.
            high = low;
        }
        applySize(high);
    }

    private boolean fits(CharSequence text, TextPaint paint, float size, int width) {
        paint.setTextSize(size);
        if (maxLines == 1) {
            // One line: the whole text's width must fit, with no wrapping.
            return paint.measureText(text, 0, text.length()) <= width;
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getLineCount() <= maxLines;
    }

    private void applySize(float size) {
        float oldSize = textView.getTextSize();
        // An equal size leaves the view alone and calls no listener.
        if (size == oldSize) {
            return;
        }
        adjustingTextSize = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        adjustingTextSize = false;
        if (listeners != null) {
            for (OnTextSizeChangeListener listener : listeners) {
                listener.onTextSizeChange(size, oldSize);
            }
        }
    }
}
