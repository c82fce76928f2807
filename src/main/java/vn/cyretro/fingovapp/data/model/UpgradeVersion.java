/*
 * Holds a single version string that Gson binds to the JSON key "Version", with a plain getter and
 * setter.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
UpgradeVersion
A class to represent upgrade version
 */
public final class UpgradeVersion {

    @SerializedName("Version")
    public String Version;

    public final String getVersion() {
        return this.Version;
    }

    public final void setVersion(String version) {
        this.Version = version;
    }

    /**
     * Mask 1 selects the default for the only parameter, so Version starts null.
     */
    public UpgradeVersion() {
        this(null, 1, null);
    }

    /**
     * Stores the argument as given, and null is accepted.
     */
    public UpgradeVersion(String version) {
        this.Version = version;
    }

    /**
     * Bit 1 sets Version to null. marker is ignored.
     */
    public UpgradeVersion(String version, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : version);
    }
}
