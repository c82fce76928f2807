package app.estimate.revenue2;

import app.update.AppUtils;

/**
 * Formats left-axis values as amounts.
 */
public final class AmountAxisFormatter extends q.h.a.a.f.d_2 {
    @Override
    public String a(float f) {
        return AppUtils.formatAmountColored$default(AppUtils.instance, Float.valueOf(f), null, 0, null, false, 30).toString();
    }
}
