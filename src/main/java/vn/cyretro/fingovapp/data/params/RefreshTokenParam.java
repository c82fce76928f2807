/*
 * Carries the refresh token and the current token as a plain Gson body for the refresh-token call.
 * Unlike the other params here it does not extend BaseParam, so its two fields are all it holds.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Class for refreshToken API
public final class RefreshTokenParam {
    @SerializedName("RefreshToken")
    public String RefreshToken;

    @SerializedName("Token")
    public String Token;

    public RefreshTokenParam() {
        this(null,null);
    }

    public RefreshTokenParam(String refreshToken, String token) {
        this.RefreshToken = refreshToken;
        this.Token = token;
    }

    /**
     * Bit 1 sets refreshToken to null and bit 2 sets token to null. Mask 3 gives the same empty
     * object as the no-argument constructor.
     */
    public RefreshTokenParam(String refreshToken, String token, int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : refreshToken,
                (mask & 2)!=0 ? null : token);
    }

    public final String getRefreshToken() {
        return this.RefreshToken;
    }

    public final String getToken() {
        return this.Token;
    }

    public final void setRefreshToken(String refreshToken) {
        this.RefreshToken = refreshToken;
    }

    public final void setToken(String token) {
        this.Token = token;
    }
}
