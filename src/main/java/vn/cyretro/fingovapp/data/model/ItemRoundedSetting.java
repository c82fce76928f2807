/*
 * Represents one setting row with a type code, a title and a checked flag. All three are nullable
 * wrappers that Gson maps to their annotated keys.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemRoundedSetting extends ListItem {
    @SerializedName("isChecked")
    public Boolean isChecked;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public Integer type;

    public ItemRoundedSetting() {
        // Mask 7 defaults every argument: type and title become null, while isChecked becomes
        // Boolean false.
        this(null, null, null, 7, null);
    }

    public ItemRoundedSetting(Integer type, String title, Boolean isChecked) {
        super(0, 1, null);
        this.type = type;
        this.title = title;
        // This constructor stores isChecked as given, so unlike the no-arg one it can leave the
        // flag null.
        this.isChecked = isChecked;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemRoundedSetting(Integer type, String title, Boolean isChecked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? Boolean.valueOf(false) : isChecked);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    /**
     * Returns the wrapper, which may be null; unboxing it in a condition would throw.
     */
    public final Boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
