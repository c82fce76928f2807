/*
 * Formats each value on the chart axis it is attached to as an amount, using the text of the
 * shared colored-amount formatter's result.
 */
package app.estimate.revenue2;

import com.github.mikephil.charting.formatter.ValueFormatter;
import app.update.AppUtils;

public final class AmountAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return AppUtils.instance.formatAmountColored(Float.valueOf(value)).toString();
    }
}
