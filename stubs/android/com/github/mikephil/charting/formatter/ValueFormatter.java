// Stand-in for MPAndroidChart's formatter.ValueFormatter (com.github.mikephil:MPAndroidChart 3.1,
// not served): turns an axis or data value into its label.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /** Plain number with up to two decimals, e.g. 1,234.5; subclasses give their own text. */
    public String getFormattedValue(float value) {
        // The library's base returns String.valueOf(value).
        return new DecimalFormat("#,##0.##").format(value);
    }
}
