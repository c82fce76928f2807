/*
 * Builds the lists of PeriodFilter choices that back period and asset-type pickers. Time-based
 * lists pair TimeFilterEnum constants with their label ids and pass the numeric type through, with
 * 1 in the fifth constructor argument. Asset-type lists take their label and number from the asset
 * enums, pass no TimeFilterEnum, and use 9 instead. Each call returns a fresh ArrayList, so
 * callers may change it without affecting later calls. getTitleByType supplies a heading id for a
 * numeric type; its numbering is separate from the numbering the list builders use.
 */
package vn.cyretro.fingovapp.data.enums;

import static vn.cyretro.fingovapp.data.enums.TimeFilterEnum.*;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

/**
 * Holds no state; every method lives on the static Companion instance.
 */
public final class TimeTypePeriodEnum {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Picks a fixed group of time filters for the given type and copies that type into each
         * entry, so every item records which group it came from.
         */
        public final ArrayList<PeriodFilter> getListByType(int type) {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            switch (type) {
                // Type 0: the whole year followed by its two halves.
                case 0:
                    list.clear();
                    list.add(new PeriodFilter(false, YEAR.getTitle(), type, YEAR, 1, null));
                    list.add(new PeriodFilter(false, FIRST_6_MONTH.getTitle(), type, FIRST_6_MONTH, 1, null));
                    list.add(new PeriodFilter(false, LAST_6_MONTH.getTitle(), type, LAST_6_MONTH, 1, null));
                    break;
                // Type 1: the twelve months, January to December in order.
                case 1:
                    list.clear();
                    list.add(new PeriodFilter(false, JANUARY.getTitle(), type, JANUARY, 1, null));
                    list.add(new PeriodFilter(false, FEBRUARY.getTitle(), type, FEBRUARY, 1, null));
                    list.add(new PeriodFilter(false, MARCH.getTitle(), type, MARCH, 1, null));
                    list.add(new PeriodFilter(false, APRIL.getTitle(), type, APRIL, 1, null));
                    list.add(new PeriodFilter(false, MAY.getTitle(), type, MAY, 1, null));
                    list.add(new PeriodFilter(false, JUNE.getTitle(), type, JUNE, 1, null));
                    list.add(new PeriodFilter(false, JULY.getTitle(), type, JULY, 1, null));
                    list.add(new PeriodFilter(false, AUGUST.getTitle(), type, AUGUST, 1, null));
                    list.add(new PeriodFilter(false, SEPTEMBER.getTitle(), type, SEPTEMBER, 1, null));
                    list.add(new PeriodFilter(false, OCTOBER.getTitle(), type, OCTOBER, 1, null));
                    list.add(new PeriodFilter(false, NOVEMBER.getTitle(), type, NOVEMBER, 1, null));
                    list.add(new PeriodFilter(false, DECEMBER.getTitle(), type, DECEMBER, 1, null));
                    break;
                // Type 2: the four quarters in order.
                case 2:
                    list.clear();
                    list.add(new PeriodFilter(false, QUARTER_1.getTitle(), type, QUARTER_1, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_2.getTitle(), type, QUARTER_2, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_3.getTitle(), type, QUARTER_3, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_4.getTitle(), type, QUARTER_4, 1, null));
                    break;
            }
            // Any type other than 0, 1 or 2 matches no case and yields an empty list, not null.
            return list;
        }

        /**
         * Creates one entry per AssetByYearType value in declaration order, with that value's year
         * count in the numeric slot and no time filter.
         */
        public final ArrayList<PeriodFilter> getPeriodAssetsByYearChart() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            for (AssetByYearType value : AssetByYearType.values()) {
                list.add(new PeriodFilter(false, value.getText(), value.getNumberYear(), null, 9, null));
            }

            return list;
        }

        /**
         * Same shape as the year chart list, but each entry's number is the PublicAssetType's type
         * code.
         */
        public final ArrayList<PeriodFilter> getTypePublicAssetsByYearChart() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            for (PublicAssetType value : PublicAssetType.values()) {
                list.add(new PeriodFilter(false, value.getText(), value.getType(), null, 9, null));
            }

            return list;
        }

        /**
         * One entry per FATypeChart value, numbered by its type code, in declaration order.
         */
        public final ArrayList<PeriodFilter> getTypePublicAssetsChart() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            for (FATypeChart value : FATypeChart.values()) {
                list.add(new PeriodFilter(false, value.getText(), value.getType(), null, 9, null));
            }

            return list;
        }

        /**
         * Always three entries in this order: the combined car-and-other type first, then car,
         * then other.
         */
        public final ArrayList<PeriodFilter> getTypeAssetsCar() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            list.add(new PeriodFilter(false, FABusinessType.CarAndOther.getText(), FABusinessType.CarAndOther.getType(), null, 9, null));
            list.add(new PeriodFilter(false, FABusinessType.Car.getText(), FABusinessType.Car.getType(), null, 9, null));
            list.add(new PeriodFilter(false, FABusinessType.Other.getText(), FABusinessType.Other.getType(), null, 9, null));
            return list;
        }

        /**
         * Three entries: the combined house-and-land type first, then land, then house.
         */
        public final ArrayList<PeriodFilter> getTypeAssetsHouseAndLand() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            list.add(new PeriodFilter(false, FABusinessType.HouseAndLand.getText(), FABusinessType.HouseAndLand.getType(), null, 9, null));
            list.add(new PeriodFilter(false, FABusinessType.Land.getText(), FABusinessType.Land.getType(), null, 9, null));
            list.add(new PeriodFilter(false, FABusinessType.House.getText(), FABusinessType.House.getType(), null, 9, null));
            return list;
        }

        /**
         * Returns only January and February, each with type 0 and 5 in the fifth argument, unlike
         * the month list from getListByType(1).
         */
        public final ArrayList<PeriodFilter> getStatisticByYear() {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            list.clear();
            list.add(new PeriodFilter(false, JANUARY.getTitle(), 0, JANUARY, 5, null));
            list.add(new PeriodFilter(false, FEBRUARY.getTitle(), 0, FEBRUARY, 5, null));
            return list;
        }

        /**
         * A second grouping of time filters. Type 0 gives this year, its two halves and the
         * from-start range, type 1 gives the four quarters, and any other type gives an empty
         * list.
         */
        public final ArrayList<PeriodFilter> getListByType2(int type) {
            ArrayList<PeriodFilter> list = new ArrayList<>();
            switch (type) {
                case 0:
                    list.clear();
                    list.add(new PeriodFilter(false, THIS_YEAR.getTitle(), type, THIS_YEAR, 1, null));
                    list.add(new PeriodFilter(false, FIRST_6_MONTH.getTitle(), type, FIRST_6_MONTH, 1, null));
                    list.add(new PeriodFilter(false, LAST_6_MONTH.getTitle(), type, LAST_6_MONTH, 1, null));
                    list.add(new PeriodFilter(false, FROM_START_TO_CURRENT.getTitle(), type, FROM_START_TO_CURRENT, 1, null));
                    break;
                case 1:
                    list.clear();
                    list.add(new PeriodFilter(false, QUARTER_1.getTitle(), type, QUARTER_1, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_2.getTitle(), type, QUARTER_2, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_3.getTitle(), type, QUARTER_3, 1, null));
                    list.add(new PeriodFilter(false, QUARTER_4.getTitle(), type, QUARTER_4, 1, null));
                    break;
            }
            return list;
        }

        /**
         * Maps a type to its heading id: 0 gives quick view, 1 a quarter, 2 month and 3 period.
         */
        public final int getTitleByType(int type) {
            switch (type) {
                case 0:
                    return R.string.quick_view;
                case 1:
                    return R.string.a_quarter;
                case 2:
                    return R.string.month;
                case 3:
                    return R.string.period;
                // An unknown type returns 0, which Android never assigns as a resource id, so
                // callers must check for it before loading the string.
                default:
                    return 0;
            }
        }
    }
}
