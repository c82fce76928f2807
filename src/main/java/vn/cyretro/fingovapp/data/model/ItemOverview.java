/*
 * Describes one entry in an overview list: a name, a type code and an isGroupAdd flag, which Gson
 * maps to their annotated JSON keys.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemOverview extends ListItem {
    @SerializedName("isGroupAdd")
    public boolean isGroupAdd;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public int type;

    public ItemOverview() {
        // Mask 7 defaults all three arguments, so the null passed here becomes an empty name,
        // isGroupAdd becomes false and type becomes 0.
        this(null, false, 0, 7, null);
    }

    public ItemOverview(String name, boolean isGroupAdd, int type) {
        super(0, 1, null);
        this.name = name;
        this.isGroupAdd = isGroupAdd;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isGroupAdd() {
        return this.isGroupAdd;
    }

    public final void setGroupAdd(boolean isGroupAdd) {
        this.isGroupAdd = isGroupAdd;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(int type) {
        this.type = type;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemOverview(String name, boolean isGroupAdd, int type, int mask, DefaultConstructorMarker marker) {
        // The name default is an empty string, not null, so a defaulted item never has a null
        // name.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? false : isGroupAdd, (mask & 4) != 0 ? 0 : type);
    }
}
