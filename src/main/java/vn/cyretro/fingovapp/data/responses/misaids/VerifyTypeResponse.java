/*
 * Gson-mapped set of three nullable flags read from "Email", "PhoneNumber" and "AppAuthenticator".
 * The boxed Boolean keeps three states, so a key that is absent (null) can be told apart from an
 * explicit false.
 */
package vn.cyretro.fingovapp.data.responses.misaids;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerifyTypeResponse {

    @SerializedName("Email")
    public Boolean Email;

    @SerializedName("PhoneNumber")
    public Boolean PhoneNumber;

    @SerializedName("AppAuthenticator")
    public Boolean AppAuthenticator;

    public VerifyTypeResponse() {
        // Mask 7 is binary 111, so all three flags start null.
        this(null, null, null, 7, null);
    }


    public VerifyTypeResponse(Boolean email, Boolean phoneNumber, Boolean appAuthenticator) {
        Email = email;
        PhoneNumber = phoneNumber;
        AppAuthenticator = appAuthenticator;
    }

    // Each bit set in mask replaces the matching argument with null.
    public VerifyTypeResponse(Boolean email, Boolean phoneNumber, Boolean appAuthenticator, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to email, 2 to phoneNumber and 4 to appAuthenticator. For example, mask 5
        // nulls email and appAuthenticator and keeps phoneNumber as passed. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : phoneNumber, (mask & 4) != 0 ? null : appAuthenticator);
    }

    public final Boolean getAppAuthenticator() {
        return AppAuthenticator;
    }

    public final Boolean getEmail() {
        return Email;
    }

    public final Boolean getPhoneNumber() {
        return PhoneNumber;
    }

    public final void setAppAuthenticator(Boolean appAuthenticator) {
        AppAuthenticator = appAuthenticator;
    }

    public final void setEmail(Boolean email) {
        Email = email;
    }

    public final void setPhoneNumber(Boolean phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
