/*
 * A list item type with no fields or methods of its own.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

public final class MoneyDetail extends ListItem {
    public MoneyDetail() {
        super(0, 1, null);
    }
}
