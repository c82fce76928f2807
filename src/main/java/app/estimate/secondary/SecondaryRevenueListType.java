/*
 * Gson type token for a list of EstimateRevenueResponse, used when SecondaryRevenueCallback parses
 * a success result.
 */
package app.estimate.secondary;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

public final class SecondaryRevenueListType extends com.google.gson.reflect.TypeToken<ArrayList<EstimateRevenueResponse>> {
    public SecondaryRevenueListType() {
    }
}
