/*
 * Subclassing TypeToken gives Gson EstimateRevenueRequest as the target type.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class EstimateRevenueRequestTypeToken extends TypeToken<EstimateRevenueRequest> {
}
