/*
 * A text view that hands the work of shrinking its text to fit to an AutofitHelper, created in the
 * constructor and kept in autofitHelper. The setters for lines, max lines, max size and precision
 * write straight into the helper's fields. They call refreshTextSize only when the value actually
 * changes, so repeating the same value causes no refit. setTextSize records sizes set from outside
 * as the helper's base size in pixels, and ignores sizes applied during fitting through the
 * helper's adjustingTextSize flag. The view also adds itself to the helper's listener list.
 */
package vn.cyretro.fingovapp.customview.texts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.main.Styleable;
import app.customview.textdetail.AutofitHelper;

import java.util.ArrayList;

public class AutofitTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener {
    public AutofitHelper autofitHelper;

    public float getMaxTextSize() {
        return this.autofitHelper.maxTextSize;
    }

    public float getMinTextSize() {
        return this.autofitHelper.minTextSize;
    }

    public float getPrecision() {
        return this.autofitHelper.precision;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        // The helper is assigned only at the end of the constructor, so calls made before that
        // find it null and reach only the superclass.
        AutofitHelper helper = this.autofitHelper;
        if (helper != null && helper.maxLines != lines) {
            helper.maxLines = lines;
            helper.refreshTextSize();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        AutofitHelper helper = this.autofitHelper;
        if (helper != null && helper.maxLines != maxLines) {
            helper.maxLines = maxLines;
            helper.refreshTextSize();
        }
    }

    public void setMaxTextSize(float size) {
        AutofitHelper helper = this.autofitHelper;
        Context context = helper.textView.getContext();
        Resources system = Resources.getSystem();
        // Size is given in sp and stored in pixels
        float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                (context != null ? context.getResources() : system).getDisplayMetrics());
        // The comparison is done in pixels: for example, 20 sp at a scaled density of 2 becomes 40
        // px, and setting 20 again leaves the helper untouched.
        if (maxSize != helper.maxTextSize) {
            helper.maxTextSize = maxSize;
            helper.refreshTextSize();
        }
    }

    public void setMinTextSize(int minSize) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the int is taken as sp and the helper converts
        // it.
        this.autofitHelper.setMinTextSize(2, (float) minSize);
    }

    public void setPrecision(float precision) {
        AutofitHelper helper = this.autofitHelper;
        if (helper.precision != precision) {
            helper.precision = precision;
            helper.refreshTextSize();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        AutofitHelper helper = this.autofitHelper;
        // Only remember sizes set from outside, not the ones applied while fitting
        if (helper != null && !helper.adjustingTextSize) {
            Context context = helper.textView.getContext();
            Resources system = Resources.getSystem();
            // The caller's unit is used for the conversion, so the stored base size is in pixels;
            // nothing here triggers a refit.
            float textSize = TypedValue.applyDimension(unit, size,
                    (context != null ? context.getResources() : system).getDisplayMetrics());
            if (helper.textSize != textSize) {
                helper.textSize = textSize;
            }
        }
    }

    public AutofitHelper getAutofitHelper() {
        return this.autofitHelper;
    }

    public void setSizeToFit(boolean sizeToFit) {
        this.autofitHelper.setSizeToFit(sizeToFit);
    }

    /**
     * The helper calls this through the listener list the constructor adds this view to; it takes
     * no action.
     */
    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutofitHelper helper = new AutofitHelper(this);
        boolean sizeToFit = true;
        if (attrs != null) {
            // The helper's current minimum, truncated to whole pixels, is the fallback when the
            // attribute is absent.
            int defaultSize = (int) helper.minTextSize;
            float defaultPrecision = helper.precision;
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.AutofitTextView, 0, 0);
            // When there are no attributes, sizeToFit stays true, so fitting is on by default.
            sizeToFit = array.getBoolean( 2, true);
            defaultSize = array.getDimensionPixelSize( 0, defaultSize);
            defaultPrecision = array.getFloat( 1, defaultPrecision);
            array.recycle();
            // getDimensionPixelSize has already returned pixels, hence the PX unit here, unlike
            // setMinTextSize(int), which passes sp.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, (float) defaultSize);
            if (helper.precision != defaultPrecision) {
                helper.precision = defaultPrecision;
                helper.refreshTextSize();
            }
        }
        helper.setSizeToFit(sizeToFit);
        if (helper.listeners == null) {
            helper.listeners = new ArrayList<>();
        }
        helper.listeners.add(this);
        this.autofitHelper = helper;
    }
}
