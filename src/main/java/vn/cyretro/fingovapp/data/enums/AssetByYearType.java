/*
 * Period length for assets by year, pairing a number of years with a label resource.
 * Companion.enumOf maps a stored number of years back to a constant and falls back to ThreeYear.
 * The fields have setters, so they act as shared, changeable state of each constant.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

/**
 * Tài sản theo kỳ (3 hoặc 5 năm)
 */
public enum AssetByYearType {
    ThreeYear(3, R.string.three_year),
    FiveYear(5, R.string.five_year);

    /**
     * Changing this through setNumberYear also changes which constant enumOf returns for a given
     * number.
     */
    public int numberYear;

    public int text;

    AssetByYearType(int numberYear, int text) {
        this.numberYear = numberYear;
        this.text = text;
    }

    public final int getNumberYear() {
        return this.numberYear;
    }

    public final int getText() {
        return this.text;
    }

    public final void setNumberYear(int numberYear) {
        this.numberYear = numberYear;
    }

    public final void setText(int text) {
        this.text = text;
    }

    public static final class Companion {
        public final AssetByYearType enumOf(Integer value) {
            // Returned when value is null or matches no constant, for example 4.
            AssetByYearType rs = ThreeYear;
            for (AssetByYearType it : values()) {
                if (value != null && it.getNumberYear() == value.intValue()) {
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
}
