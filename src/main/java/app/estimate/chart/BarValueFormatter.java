/*
 * Formats the value labels above chart bars. It reads the fragment's barEntries on every call, so
 * the hiding rule follows the data currently on screen.
 */
package app.estimate.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

import app.update.AppUtils;

public final class BarValueFormatter extends ValueFormatter {
    public final PublicAssetsFragment fragment;

    public BarValueFormatter(PublicAssetsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // With more than six bars, labels above 1000 are hidden.
    @Override
    public String getFormattedValue(float value) {
        ArrayList<BarEntry> entries = this.fragment.barEntries;
        // A null entry list counts as zero bars, so every label is shown.
        int size = entries != null ? entries.size() : 0;
        // With 8 bars, 1500 gives "" and 800 gives formatted text; with 5 bars, both are
        // formatted.
        if (size <= 6 || value <= 1000) {
            return AppUtils.instance.formatNumberPattern(Float.valueOf(value)).toString();
        }
        return "";
    }
}
