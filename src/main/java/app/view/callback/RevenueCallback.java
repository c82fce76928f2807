package app.view.callback;

import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * What the card filter sheet asks of its screen: apply the request, or open the period, view-by
 * or year picker.
 */
public interface RevenueCallback {
    void onApplyFilter(RevenueTabEnum tab, EstimateRevenueRequest request);

    /**
     * Integer parameters are boxed, so chartType here and year in onSelectYear may be null.
     */
    void onSelectPeriod(TimeFilterEnum timeFilter, Integer chartType);

    void onSelectViewBy(EstimateRevenueRequest request);

    void onSelectYear(Integer year);
}
