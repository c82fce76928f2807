/*
 * Subclassing TypeToken gives Gson LoginMisaIdResponse as the target type.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

public final class LoginMisaIdResponseTypeToken extends TypeToken<LoginMisaIdResponse> {
}
