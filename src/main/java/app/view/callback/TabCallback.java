package app.view.callback;

import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;

/**
 * A card's filter icon was tapped; the tab is the card's current tab, or null.
 */
public interface TabCallback {
    /**
     * Must accept a null tab: LandFilterClick and SituationFilterClick always pass null.
     */
    void onFilterClick(RevenueTabEnum tab);

    // Default-argument bridge: bit 1 of mask passes no tab.
    static void onFilterClick$default(TabCallback callback, RevenueTabEnum tab, int mask, Object marker) {
        callback.onFilterClick((mask & 1) != 0 ? null : tab);
    }
}
