/*
 * Models an expandable group of inventory categories for a list: one parent category, its child
 * categories, a type code, and selected and expanded flags, each mapped by Gson to the JSON key in
 * its annotation. The mask constructor resolves defaults and then delegates to the five-argument
 * constructor, which is the only one that assigns fields.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InventoryGroup extends ListItem {
    @SerializedName("group")
    public InventoryCategoryEntity group;

    /**
     * The mask constructor defaults this to a fresh empty list, but the five-argument constructor
     * and the setter store whatever reference they are given, null included.
     */
    @SerializedName("listChild")
    public ArrayList<InventoryCategoryEntity> listChild;

    @SerializedName("selected")
    public boolean selected;

    @SerializedName("type")
    public int type;
    @SerializedName("isExpand")
    public boolean isExpand;

    public InventoryGroup(InventoryCategoryEntity group, int type, boolean isExpand, boolean selected, ArrayList<InventoryCategoryEntity> listChild) {
        super(0, 1, null);
        this.group = group;
        this.type = type;
        this.isExpand = isExpand;
        this.selected = selected;
        this.listChild = listChild;
    }

    // Each bit set in mask replaces the matching argument with its default value; the group is always taken as given.
    public InventoryGroup(InventoryCategoryEntity group, int type, boolean isExpand, boolean selected, ArrayList listChild, int mask, DefaultConstructorMarker marker) {
        // For example, mask 30 (bits 2, 4, 8 and 16) gives type 0, isExpand true, selected false
        // and a new empty list, and keeps only the caller's group.
        this(group, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? true : isExpand, (mask & 8) != 0 ? false : selected, (mask & 16) != 0 ? new ArrayList() : listChild);
    }

    public final InventoryCategoryEntity getGroup() {
        return this.group;
    }

    public final ArrayList<InventoryCategoryEntity> getListChild() {
        return this.listChild;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setGroup(InventoryCategoryEntity group) {
        this.group = group;
    }

    public final void setListChild(ArrayList<InventoryCategoryEntity> listChild) {
        this.listChild = listChild;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
