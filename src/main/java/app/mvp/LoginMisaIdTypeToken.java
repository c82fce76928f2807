package app.mvp;

import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

/**
 * Captures the generic type so Gson can parse the login response.
 */
public final class LoginMisaIdTypeToken extends com.google.gson.reflect.TypeToken<LoginMisaIdResponse> {
}
