package app.api.model;

import app.base.ListItem;

import q.i.c.k;

import s.m.c.f;

public abstract class CheckableModel extends ListItem {

    /**
     * Public, and also reached through isChecked() and setChecked(); both read and write this same
     * field.
     */
    public boolean isChecked;

    /**
     * The no-arg form sets mask bit 0, so isChecked always starts false here.
     */
    public CheckableModel() {
        this(false, 1, null);
    }

    public CheckableModel(boolean isChecked) {
        super(0, 1, null);
        this.isChecked = isChecked;
    }

    // Default-argument bridge: bit 0 of the mask means "use the default for isChecked"
    public CheckableModel(boolean isChecked, int defaultsMask, f marker) {
        this((defaultsMask & 1) != 0 ? false : isChecked);
    }

    public final String toGsonString() {
        String json = new k().a(this);
        return json;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
