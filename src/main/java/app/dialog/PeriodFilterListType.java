/*
 * Gson TypeToken subclass that records the generic type ArrayList<PeriodFilter> for
 * deserialization.
 */
package app.dialog;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class PeriodFilterListType extends com.google.gson.reflect.TypeToken<ArrayList<PeriodFilter>> {
}
