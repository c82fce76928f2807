package vn.cyretro.fingovapp.data.model;

import q.i.c.d0.b;

import s.m.c.f;

/*
UpgradeVersion
A class to represent upgrade version
 */
public final class UpgradeVersion {

    @b("Version")
    public String Version;

    public final String getVersion() {
        return this.Version;
    }

    public final void setVersion(String version) {
        this.Version = version;
    }

    public UpgradeVersion() {
        this((String) null, 1, (f) null);
    }

    public UpgradeVersion(String version) {
        this.Version = version;
    }

    /**
     * Bit 1 sets Version to null. fg is ignored.
     */
    public UpgradeVersion(String version, int mask, f fg) {
        this((mask & 1) != 0 ? (String) null : version);
    }
}
