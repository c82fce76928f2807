package app.base;

/**
 * Kiểu của item base
 */

public enum ItemType {
    // đang load dữ liệu
    LOADING(0),

    // item
    CONTENT(1),

    // item add
    ADD_ITEM(2);

    /**
     * Stable integer used as the list view type; keep values distinct, since callers compare ints
     * rather than enum constants.
     */
    public final int value;

    ItemType(int value) {
        this.value = value;
    }
}
