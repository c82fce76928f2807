/*
 * Maps axis values to organization names from the fragment's organizationNames list, read on every
 * call. It returns an empty label for positions outside the list or when an error occurs.
 */
package app.estimate.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;

import app.update.AppUtils;

public final class OrganizationNameFormatter extends ValueFormatter {
    public final PublicAssetsFragment fragment;

    public OrganizationNameFormatter(PublicAssetsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Axis values are 1-based positions in the label list.
    @Override
    public String getFormattedValue(float value) {
        if (value <= 0) {
            return "";
        }
        // The cast truncates, so 2.7 reads position 2 and list index 1; values between 0 and 1
        // truncate to 0 and fall through to the empty label.
        int position = (int) value;
        if (1 <= position) {
            try {
                if (position <= this.fragment.organizationNames.size()) {
                    ArrayList<String> names = this.fragment.organizationNames;
                    String name = names.get(((int) value) - 1);
                    return name;
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
                return "";
            }
        }
        return "";
    }
}
