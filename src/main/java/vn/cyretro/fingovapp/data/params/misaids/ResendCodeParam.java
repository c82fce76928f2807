/*
 * Adds a value and a context field under lowercase JSON keys to the base parameters. Every
 * constructor path ends in the two-argument one, which defaults all base fields with mask 255.
 */
package vn.cyretro.fingovapp.data.params.misaids;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ResendCodeParam extends BaseMisaIdParam {
    @SerializedName("value")
    public String value;
    @SerializedName("context")
    public String context;


    public ResendCodeParam() {
        // Mask 3 covers both bits, so value and context both start null.
        this(null, null, 3, null);
    }

    public ResendCodeParam(String value, String context) {
        // Base fields always take their defaults here and can't come from the caller; change them
        // afterwards with the setters.
        super(null, null, null, null, null, null, null, null, 255, null);
        this.value = value;
        this.context = context;
    }

    // Each bit set in mask replaces the matching argument with null
    public ResendCodeParam(String value, String context, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is value and bit 2 is context; mask 2 keeps value and nulls context.
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : context);
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getContext() {
        return context;
    }

    public final void setContext(String context) {
        this.context = context;
    }
}
