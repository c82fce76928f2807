/*
 * Represents a list entry that records its position, whether it is pinned, its current group and a
 * previous group, each mapped by Gson to a JSON key of the same name. Both constructors end in the
 * four-argument one, and the accessors read and write the public fields directly without
 * validation.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportItem extends ListItem {

    @SerializedName("position")
    public int position;
    @SerializedName("isPin")
    public boolean isPin;

    public ReportItem(int position, boolean isPin, int group, int oldGroup) {
        super(0, 1, null);
        this.position = position;
        this.isPin = isPin;
        this.group = group;
        this.oldGroup = oldGroup;
    }

    @SerializedName("group")
    public int group;
    @SerializedName("oldGroup")
    public int oldGroup;

    public final int getGroup() {
        return this.group;
    }

    public final int getOldGroup() {
        return this.oldGroup;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isPin() {
        return this.isPin;
    }

    /**
     * Only group changes here; oldGroup keeps its value until setOldGroup is called, so any record
     * of the prior group must be written separately.
     */
    public final void setGroup(int group) {
        this.group = group;
    }

    public final void setOldGroup(int oldGroup) {
        this.oldGroup = oldGroup;
    }

    public final void setPin(boolean isPin) {
        this.isPin = isPin;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * The position argument is always kept because bit 1 is never tested. Bits 2, 4 and 8 reset
     * isPin, group and oldGroup to false or 0. marker is ignored.
     */
    public ReportItem(int position, boolean isPin, int group, int oldGroup, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 + 4) keeps position and oldGroup, and sets isPin to false and group
        // to 0.
        this(position,
                (mask & 2) != 0 ? false : isPin,
                (mask & 4) != 0 ? 0 : group,
                (mask & 8) != 0 ? 0 : oldGroup);
    }
}
