/*
 * A list item that carries a single int type, which Gson maps to the key "type". Every constructor
 * ends in the one-argument form.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MoreItem extends ListItem {
    @SerializedName("type")
    public int type;

    public MoreItem() {
        // Mask 1 defaults the only argument, so type starts at 0.
        this(0, 1, null);
    }

    public MoreItem(int type) {
        super(0, 1, null);
        this.type = type;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MoreItem(int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type);
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
