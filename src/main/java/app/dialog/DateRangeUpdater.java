/*
 * A two-argument callback writes a chosen date range into the request held by a
 * FilterAnalysisRevenueDialog. Both ends are formatted with the same timestamp pattern, including
 * milliseconds and zone.
 */
package app.dialog;

import java.util.Calendar;

import app.util.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class DateRangeUpdater extends Lambda<Unit> implements Function2<Calendar, Calendar, Unit> {
    public final FilterAnalysisRevenueDialog dialog;

    @Override
    public Unit invoke(Calendar fromDate, Calendar toDate) {
        // The request is read separately for each end; when it is null, nothing is written.
        EstimateRevenueRequest request = dialog.request;
        if (request != null) {
            request.setStartDate(DateUtils.formatDate(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
        EstimateRevenueRequest endRequest = dialog.request;
        if (endRequest != null) {
            endRequest.setEndDate(DateUtils.formatDate(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
        return Unit.INSTANCE;
    }

    public DateRangeUpdater(FilterAnalysisRevenueDialog dialog) {
        // The value 2 is the arity, matching the two Calendar arguments.
        super(2);
        this.dialog = dialog;
    }
}
