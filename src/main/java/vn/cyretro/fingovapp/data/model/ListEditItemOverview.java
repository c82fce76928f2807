/*
 * Splits overview items into a selected list and an unselected list, each starting empty. The
 * setters swap in the given list reference, so a caller can replace either list with null.
 */
package vn.cyretro.fingovapp.data.model;

import java.util.ArrayList;

public final class ListEditItemOverview {
    public ArrayList<ItemOverview> listNoSelect = new ArrayList<>();

    public ArrayList<ItemOverview> listSelect = new ArrayList<>();

    public final void setListNoSelect(ArrayList<ItemOverview> listNoSelect) {
        this.listNoSelect = listNoSelect;
    }

    public final void setListSelect(ArrayList<ItemOverview> listSelect) {
        this.listSelect = listSelect;
    }

    public final ArrayList<ItemOverview> getListNoSelect() {
        return this.listNoSelect;
    }

    public final ArrayList<ItemOverview> getListSelect() {
        return this.listSelect;
    }
}
