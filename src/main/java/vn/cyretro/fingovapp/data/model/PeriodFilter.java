/*
 * Represents one selectable accounting-period option in a list: a selected flag, a label resource
 * id, an int type and a TimeFilterEnum. Gson maps the first three. The enum is transient, so Gson
 * neither writes nor reads it, and code must set it after deserialization.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;

/**
 * Nội dung: Kỳ kế toán được lọc
 */
public final class PeriodFilter extends ListItem {
    @SerializedName("isSelected")
    public boolean isSelected;

    /**
     * text is the string resource id of the label.
     */
    @SerializedName("text")
    public int text;

    @SerializedName("type")
    public int type;

    /**
     * Because it is transient, it keeps whatever the constructor gave it after a Gson round trip,
     * which is null through the no-argument constructor.
     */
    public transient TimeFilterEnum timeFilterEnum;

    public PeriodFilter() {
        // Mask 15 defaults all four arguments: not selected, text 0, type 0 and no enum.
        this(false, 0, 0, null, 15, null);
    }

    public PeriodFilter(boolean isSelected, int text, int type, TimeFilterEnum timeFilterEnum) {
        super(0, 1, null);
        this.isSelected = isSelected;
        this.text = text;
        this.type = type;
        this.timeFilterEnum = timeFilterEnum;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public PeriodFilter(boolean isSelected, int text, int type, TimeFilterEnum timeFilterEnum, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 8 keeps isSelected, text and type as passed and clears timeFilterEnum
        // to null.
        this((mask & 1) != 0 ? false : isSelected, (mask & 2) != 0 ? 0 : text, (mask & 4) != 0 ? 0 : type,
                (mask & 8) != 0 ? null : timeFilterEnum);
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final int getText() {
        return text;
    }

    public final void setText(int text) {
        this.text = text;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final TimeFilterEnum getTimeFilterEnum() {
        return timeFilterEnum;
    }

    public final void setTimeFilterEnum(TimeFilterEnum timeFilterEnum) {
        this.timeFilterEnum = timeFilterEnum;
    }
}
