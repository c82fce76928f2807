/*
 * Subclassing TypeToken gives Gson ListEditItemOverview as the target type.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import vn.cyretro.fingovapp.data.model.ListEditItemOverview;

public final class ListEditItemOverviewTypeToken extends TypeToken<ListEditItemOverview> {
}
