/*
 * Contract the revenue callback drives: loading on and off, a revenue list that may be null, and
 * an error signal.
 */
package app.estimate.revenue;

import java.util.ArrayList;

import app.mvp.BaseView;

import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

public interface EstimateRevenueView extends BaseView {
    void showError();

    void showRevenues(ArrayList<EstimateRevenueResponse> revenues);

    void setLoading(boolean loading);
}
