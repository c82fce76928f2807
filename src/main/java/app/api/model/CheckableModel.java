/*
 * List item carrying a mutable checked flag, false by default, that can serialize itself to a JSON
 * string with Gson.
 */
package app.api.model;

import app.base.ListItem;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CheckableModel extends ListItem {

    public boolean isChecked;

    public CheckableModel() {
        // Mask 1 sets bit 0, so the bridge ignores the false argument and substitutes the default,
        // which is also false.
        this(false, 1, null);
    }

    public CheckableModel(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    // Default-argument bridge: bit 0 of the mask means "use the default for isChecked"
    public CheckableModel(boolean isChecked, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : isChecked);
    }

    public final String toGsonString() {
        // A new Gson serializes this object's runtime class, so subclass fields appear alongside
        // isChecked.
        String json = new Gson().toJson(this);
        return json;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
