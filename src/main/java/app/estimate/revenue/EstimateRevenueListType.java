/*
 * Gson type token for a list of EstimateRevenueResponse, the shape EstimateRevenueCallback parses
 * a success result into.
 */
package app.estimate.revenue;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

public final class EstimateRevenueListType extends com.google.gson.reflect.TypeToken<ArrayList<EstimateRevenueResponse>> {
    public EstimateRevenueListType() {
    }
}
