/*
 * Holds two integers, child and type, as a list item that Gson maps to the JSON keys "child" and
 * "type". The mask constructor fills in defaults, and all three constructors end in the
 * two-argument one.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InventoryChild extends ListItem {
    @SerializedName("child")
    public int child;

    @SerializedName("type")
    public int type;

    public InventoryChild() {
        // Mask 3 sets bits 1 and 2, so both child and type become 0.
        this(0, 0, 3, null);
    }

    public InventoryChild(int child, int type) {
        super(0, 1, null);
        this.child = child;
        this.type = type;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public InventoryChild(int child, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : child, (mask & 2) != 0 ? 0 : type);
    }

    public final int getChild() {
        return this.child;
    }

    public final int getType() {
        return this.type;
    }

    public final void setChild(int child) {
        this.child = child;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
