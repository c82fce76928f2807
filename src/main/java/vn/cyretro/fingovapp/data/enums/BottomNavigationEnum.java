/*
 * Tab index for each bottom navigation item; OVERVIEW and RESEARCH both map to index 0.
 */
package vn.cyretro.fingovapp.data.enums;

/**
 * Kiểu Bottom Item
 */
public enum BottomNavigationEnum {
    OVERVIEW(0),
    REPORT(1),
    RESEARCH(0),
    NOTIFICATION(2),
    MORE(3);

    public final int index;

    private BottomNavigationEnum(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
