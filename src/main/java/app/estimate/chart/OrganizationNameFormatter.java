package app.estimate.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;

import app.update.AppUtils;

public final class FakeXAxisFormatter extends ValueFormatter {
    public final EstimateFragment model;

    public FakeXAxisFormatter(EstimateFragment my) {
        super();
        this.model = my;
    }

    // Axis values are 1-based positions in the label list.
    @Override
    public String getFormattedValue(float f) {
        // Zero and negative axis values have no label. A value such as 2.7 truncates to 2 and
        // shows the second name.
        if (f <= 0) {
            return "";
        }
        int i = (int) f;
        if (1 <= i) {
            try {
                // Values past the end of the list get an empty label instead of an index error.
                if (i <= this.model.organizationNames.size()) {
                    ArrayList<String> arrayList = this.model.organizationNames;
                    String obj = arrayList.get(((int) f) - 1);
                    return obj;
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
                return "";
            }
        }
        return "";
    }
}
