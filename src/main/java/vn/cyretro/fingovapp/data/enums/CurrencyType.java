/*
 * Money display unit: a code, a multiplier and a Vietnamese unit name. The code can be resolved
 * back through Companion.enumOf or the static enumOf.
 */
package vn.cyretro.fingovapp.data.enums;

public enum CurrencyType {
    VND(0, 1, "Đồng"),
    Thousand(1, 1000, "Nghìn"),
    Million(2, 1000000, "Triệu"),
    Billion(3, 1000000000, "Tỷ");

    /**
     * Code used for lookup by enumOf; it is not the multiplier.
     */
    public int type;

    /**
     * Multiplier for the unit; Billion's 1,000,000,000 still fits in an int.
     */
    public int value;

    public String unit;

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    CurrencyType(int type, int value, String unit) {
        this.type = type;
        this.value = value;
        this.unit = unit;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public static final class Companion {
        public final CurrencyType enumOf(Integer value) {
            // Null or an unknown code gives VND, whose multiplier is 1.
            CurrencyType rs = VND;
            for (CurrencyType it : values()) {
                if (value != null && it.getType() == value.intValue()) {
                    rs = it;
                    break;
                }
            }
            return rs;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut that calls Companion.enumOf.
     */
    public static CurrencyType enumOf(Integer value) {
        return Companion.enumOf(value);
    }
}
