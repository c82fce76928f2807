/*
 * Lists the selectable time ranges, each holding the Android string resource id used as its label.
 * The Companion finds a constant from that id and exposes TODAY as the default. TimeTypePeriodEnum
 * builds its period pickers from these constants, so reordering or relabelling them changes those
 * lists too.
 */
package vn.cyretro.fingovapp.data.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.R;

public enum TimeFilterEnum {

    TODAY(R.string.today),
    LAST_DAY(R.string.last_day),
    THIS_WEEK(R.string.this_week),
    LAST_WEEK(R.string.last_week),
    THIS_MONTH(R.string.this_month),
    LAST_MONTH(R.string.last_month),
    THIS_QUARTER(R.string.this_quarter),
    THIS_YEAR(R.string.this_year),
    YEAR(R.string.year),
    JANUARY(R.string.january),
    FEBRUARY(R.string.february),
    MARCH(R.string.march),
    APRIL(R.string.april),
    MAY(R.string.may),
    JUNE(R.string.june),
    JULY(R.string.july),
    AUGUST(R.string.august),
    SEPTEMBER(R.string.september),
    OCTOBER(R.string.october),
    NOVEMBER(R.string.november),
    DECEMBER(R.string.december),
    LAST_QUARTER(R.string.last_quarter),
    QUARTER_1(R.string.quarter_1),
    QUARTER_2(R.string.quarter_2),
    QUARTER_3(R.string.quarter_3),
    QUARTER_4(R.string.quarter_4),
    LAST_YEAR(R.string.last_year),
    LAST_7_DAYS(R.string.last_7_days),
    LAST_30_DAYS(R.string.last_30_days),
    FIRST_6_MONTH(R.string.first_6_month),
    LAST_6_MONTH(R.string.last_6_month),
    FROM_START_TO_CURRENT(R.string.fromStartToCurrent),
    THREE_YEAR(R.string.three_year),
    FIVE_YEAR(R.string.five_year),
    /**
     * CUSTOM is labelled with the generic option string rather than a range-specific one.
     */
    CUSTOM(R.string.option);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches on the resource id held in title, not on ordinal or position, so callers must
         * pass a value obtained from getTitle(). A null or unknown id returns null.
         */
        public final TimeFilterEnum getEnumByType(Integer type) {
            for (TimeFilterEnum value : TimeFilterEnum.values()) {
                int type1 = value.getTitle();
                if (type != null && type1 == type.intValue()) {
                    return value;
                }
            }
            return null;
        }

        /**
         * Returns the same constant as the DEFAULT field, currently TODAY.
         */
        public final TimeFilterEnum getDEFAULT() {
            return TimeFilterEnum.DEFAULT;
        }


    }

    public static final Companion Companion;
    public static final TimeFilterEnum DEFAULT;
    public final int title;

    static {
        Companion = new Companion(null);
        DEFAULT = TODAY;
    }

    private TimeFilterEnum(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }
}
