/*
 * Carries the full ArrayList-of-yearly-responses type so Gson can parse JSON arrays into that
 * list.
 */
package app.estimate.revenue2;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;

public final class SituationResponseListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<SituationFAByYearResponse>> {
}
