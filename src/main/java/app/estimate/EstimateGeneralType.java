/*
 * Gson type token carrying the EstimateGeneralResponse type for EstimateGeneralCallback's parse.
 */
package app.estimate;

import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;

public final class EstimateGeneralType extends com.google.gson.reflect.TypeToken<EstimateGeneralResponse> {
    public EstimateGeneralType() {
    }
}
