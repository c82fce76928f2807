/*
 * Subclassing TypeToken gives Gson ReportFinancialBodyRequest as its target type.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

public final class ReportFinancialBodyRequestTypeToken extends TypeToken<ReportFinancialBodyRequest> {
}
