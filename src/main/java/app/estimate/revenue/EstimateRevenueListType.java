package app.estimate.revenue;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

/**
 * Type token for a list of revenue responses.
 */
public final class EstimateRevenueListType extends q.i.c.f0.a<ArrayList<EstimateRevenueResponse>> {
    public EstimateRevenueListType() {
    }
}
