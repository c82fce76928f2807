/*
 * Gson type token for a list of FAGeneralResponse, used by FAGeneralCallback to parse the list.
 */
package app.estimate;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;

public final class FAGeneralListType extends com.google.gson.reflect.TypeToken<ArrayList<FAGeneralResponse>> {
    public FAGeneralListType() {
    }
}
