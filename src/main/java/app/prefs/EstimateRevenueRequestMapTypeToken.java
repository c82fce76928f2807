package app.prefs;

import com.google.gson.reflect.TypeToken;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Despite the name, the type argument is EstimateRevenueRequest itself, as in its siblings.
 */
public final class EstimateRevenueRequestMapTypeToken extends TypeToken<EstimateRevenueRequest> {
}
