/*
 * Holds one expanded-or-collapsed flag, which stays false until setExpand changes it.
 */
package vn.cyretro.fingovapp.data.model;

public final class ItemExpandBusinessResultReport {
    public boolean isExpand;

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
