package app.mvp;

import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

/**
 * Second type token for the same login response type.
 */
public final class LoginMisaIdTypeTokenAlt extends com.google.gson.reflect.TypeToken<LoginMisaIdResponse> {
}
