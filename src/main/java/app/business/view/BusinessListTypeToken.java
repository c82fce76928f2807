/*
 * Gson type token for parsing a JSON array into ArrayList of FABusinessResponse.
 */
package app.business.view;

import java.util.ArrayList;

import vn.cyretro.fingovapp.data.responses.FABusinessResponse;

public final class BusinessListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<FABusinessResponse>> {
}
