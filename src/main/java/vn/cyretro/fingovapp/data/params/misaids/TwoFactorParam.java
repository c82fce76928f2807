/*
 * Adds a code, user name, phone number and two Boolean flags to the base device fields. Every
 * constructor ends in the five-argument one. That constructor first sets all eight base fields to
 * their defaults with mask 255, then stores the five values. The flags are boxed Booleans, so they
 * can stay null instead of false.
 */
package vn.cyretro.fingovapp.data.params.misaids;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class TwoFactorParam extends BaseMisaIdParam {
    @SerializedName("Code")
    public String Code;
    @SerializedName("UserName")
    public String UserName;
    @SerializedName("PhoneNumber")
    public String PhoneNumber;
    @SerializedName("Remember")
    public Boolean Remember;
    @SerializedName("IsAppAuthen")
    public Boolean IsAppAuthen;

    public TwoFactorParam() {
        // 31 sets bits 1, 2, 4, 8 and 16, so all five fields start null.
        this(null, null, null, null, null, 31, null);
    }

    public TwoFactorParam(String code, String userName, String phoneNumber, Boolean remember, Boolean isAppAuthen) {
        // Base values can't be passed through this constructor; set them with the inherited
        // setters after construction.
        super(null, null, null, null, null, null, null, null, 255, null);
        Code = code;
        UserName = userName;
        PhoneNumber = phoneNumber;
        Remember = remember;
        IsAppAuthen = isAppAuthen;
    }

    // Each bit set in mask replaces the matching argument with null
    public TwoFactorParam(String code, String userName, String phoneNumber, Boolean remember, Boolean isAppAuthen, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 Code, 2 UserName, 4 PhoneNumber, 8 Remember, 16
        // IsAppAuthen. Mask 24 (8|16) keeps code, user name and phone and nulls both flags.
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : userName, (mask & 4) != 0 ? null : phoneNumber, (mask & 8) != 0 ? null : remember, (mask & 16) != 0 ? null : isAppAuthen);
    }

    public final String getCode() {
        return Code;
    }

    public final void setCode(String code) {
        Code = code;
    }

    public final String getUserName() {
        return UserName;
    }

    public final void setUserName(String userName) {
        UserName = userName;
    }

    public final String getPhoneNumber() {
        return PhoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public final Boolean getRemember() {
        return Remember;
    }

    public final void setRemember(Boolean remember) {
        Remember = remember;
    }

    public final Boolean getIsAppAuthen() {
        return IsAppAuthen;
    }

    public final void setIsAppAuthen(Boolean isAppAuthen) {
        IsAppAuthen = isAppAuthen;
    }
}
