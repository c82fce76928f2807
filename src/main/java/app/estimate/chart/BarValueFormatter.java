package app.estimate.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

import app.update.AppUtils;

public final class AmountAxisFormatter extends ValueFormatter {
    public final EstimateFragment model;

    public AmountAxisFormatter(EstimateFragment my) {
        super();
        this.model = my;
    }

    // With more than six bars, labels above 1000 are hidden.
    @Override
    public String getFormattedValue(float f) {
        ArrayList<BarEntry> arrayList = this.model.barEntries;
        int size = arrayList != null ? arrayList.size() : 0;
        // With six bars or fewer every value is formatted. With seven, 1500 gives "" while 800 is
        // still shown. A null bar list counts as zero bars.
        if (size <= 6 || f <= 1000) {
            return AppUtils.instance.formatNumberPattern(Float.valueOf(f)).toString();
        }
        return "";
    }
}
