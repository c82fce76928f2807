/*
 * Turns a chosen from/to date pair into formatted start and end date strings on one of three asset
 * requests held by an OverviewFragment. restoreRequests creates one instance per default asset
 * request, with variant 0, 1 or 2, and passes it to RevenueDates as the range callback. The
 * request is read from the fragment field when invoke runs, so that field must already hold the
 * new request.
 */
package app.estimate;

import java.util.Calendar;

import app.util.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Writes a selected date range into one of the fragment's asset requests:
 * 0 = public assets, 1 = land assets, 2 = car assets.
 */
public final class DateRangeCallback extends Lambda<Unit> implements Function2<Calendar, Calendar, Unit> {
    /**
     * Fixed at construction and used by invoke to pick the target request. Any value other than 0,
     * 1 or 2 makes invoke throw.
     */
    public final int variant;
    public final OverviewFragment fragment;

    public DateRangeCallback(int variant, OverviewFragment fragment) {
        // Arity 2 matches the two Calendar arguments that Function2 passes to invoke.
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Calendar fromDate, Calendar toDate) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    // Throwing null raises a NullPointerException in Java, so an unknown variant
                    // fails here.
                    throw null;
                }
                // The field is read at call time, so a request assigned after this callback was
                // built is still the one updated. A null field leaves both dates unset.
                EstimateRevenueRequest carRequest = this.fragment.carAssetsRequest;
                if (carRequest != null) {
                    // Start and end use the same pattern: a full timestamp with milliseconds and
                    // zone offset.
                    carRequest.setStartDate(DateUtils.formatDate(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                }
                if (carRequest != null) {
                    carRequest.setEndDate(DateUtils.formatDate(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                }
                return Unit.INSTANCE;
            }
            EstimateRevenueRequest landRequest = this.fragment.landAssetsRequest;
            if (landRequest != null) {
                landRequest.setStartDate(DateUtils.formatDate(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            }
            if (landRequest != null) {
                landRequest.setEndDate(DateUtils.formatDate(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            }
            return Unit.INSTANCE;
        }
        EstimateRevenueRequest publicRequest = this.fragment.publicAssetsRequest;
        if (publicRequest != null) {
            publicRequest.setStartDate(DateUtils.formatDate(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
        if (publicRequest != null) {
            publicRequest.setEndDate(DateUtils.formatDate(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
        return Unit.INSTANCE;
    }
}
