/*
 * Turns an x-axis position into a period label by reading the fragment's current year responses on
 * every call, so labels always follow the list the fragment holds now. Position n maps to the
 * response at index n - 1, and any failure is logged and gives an empty label.
 */
package app.estimate.revenue2;

import com.github.mikephil.charting.formatter.ValueFormatter;
import app.extensions.ViewExtensions;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;

import app.update.AppUtils;

import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;

public final class PeriodLabelFormatter extends ValueFormatter {
    public final PropertyByYearFragment fragment;

    public PeriodLabelFormatter(PropertyByYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        // Points are numbered from 1, so a position at or below zero has no matching response.
        if (value <= 0) {
            return "";
        }
        try {
            int index = ViewExtensions.toInt(value);
            ArrayList<SituationFAByYearResponse> responses = this.fragment.yearResponses;
            // Position n reads index n - 1, so n may equal the size; a larger n, or any positive n
            // while the list is null, leads to the empty label.
            if (index <= (responses != null ? responses.size() : 0)) {
                SituationFAByYearResponse response;
                String label;
                List list;
                if (responses != null && (response = responses.get(ViewExtensions.toInt(value) - 1)) != null
                        && (label = response.getLabel()) != null) {
                    // The label's second word, if any, is shown on the axis.
                    list = StringsKt.split(label, new String[]{" "}, false, 0);
                } else {
                    list = null;
                }
                // Always true, since a size is never negative; a null list falls through to the
                // final line and yields an empty label.
                if ((list != null ? list.size() : 0) >= 0) {
                    if ((list != null ? list.size() : 0) > 1) {
                        // Example: a label "Period 5" splits into two words and the axis shows
                        // "5".
                        return String.valueOf(list != null ? (String) list.get(1) : null);
                    }
                    // A label with no space splits into one word, which is shown whole.
                    return String.valueOf(list != null ? (String) list.get(0) : "");
                }
                return "";
            }
        } catch (Exception e) {
            // An out-of-range index or a failed conversion is logged instead of thrown, so the
            // axis still draws with an empty label.
            AppUtils.instance.logException(e);
        }
        return "";
    }
}
