package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.R;

/*
RevenueDetailChild
A class to represent revenue detail child
 */
public final class RevenueDetailChild extends ListItem {

    /**
     * Màu chart
     */
    @SerializedName("color")
    public Integer color;
    /**
     * Tên chart
     */
    @SerializedName("name")
    public String name;
    /**
     * Giá trị
     */
    @SerializedName("value")
    public Double value;
    /**
     * Có con ko
     */
    @SerializedName("hasChild")
    public Boolean hasChild;
    /**
     * ID khoản mục
     */
    @SerializedName("itemID")
    public String itemID;
    /**
     * Giá trị phần trăm
     */
    @SerializedName("percent")
    public String percent;

    public final Integer getColor() {
        return this.color;
    }

    public final Boolean getHasChild() {
        return this.hasChild;
    }

    public final String getItemID() {
        return this.itemID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

    public final void setHasChild(Boolean hasChild) {
        this.hasChild = hasChild;
    }

    public final void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPercent(String percent) {
        this.percent = percent;
    }

    public final void setValue(Double value) {
        this.value = value;
    }

    public RevenueDetailChild(Integer color, String name, Double value, Boolean hasChild, String itemID, String percent) {
        super(0, 1, null);
        this.color = color;
        this.name = name;
        this.value = value;
        this.hasChild = hasChild;
        this.itemID = itemID;
        this.percent = percent;
    }

    /**
     * Bit 2 is never tested, so name is always passed through. Masked defaults are the
     * colorPrimaryBlue resource id for color, 0.0 for value, false for hasChild, and empty strings
     * (not null) for itemID and percent. marker is ignored.
     */
    public RevenueDetailChild(Integer color, String name, Double value, Boolean hasChild,
                              String itemID, String percent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(R.color.colorPrimaryBlue) : color,
                name,
                (mask & 4) != 0 ? Double.valueOf(0D) : value,
                (mask & 8) != 0 ? Boolean.valueOf(false) : hasChild,
                (mask & 16) != 0 ? "" : itemID,
                (mask & 32) != 0 ? "" : percent);
    }
}
