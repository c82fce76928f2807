/*
 * A section of the period picker: an int title and the PeriodFilter entries shown under it. The
 * list is stored as passed, not copied, so later changes to it show here.
 */
package vn.cyretro.fingovapp.data.model;

import java.util.ArrayList;
import app.base.ListItem;

/**
 * A titled group of periods in the period picker.
 */
public final class ChooseTimePeriod extends ListItem {
    public final int title;
    public final ArrayList<PeriodFilter> list;

    public ChooseTimePeriod(int title, ArrayList<PeriodFilter> list) {
        super(0, 1, null);
        this.title = title;
        this.list = list;
    }

    public final int getTitle() {
        return this.title;
    }

    public final ArrayList<PeriodFilter> getList() {
        return this.list;
    }
}
