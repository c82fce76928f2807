/*
 * Sections of the overview screen, each with a type code and a title resource. Companion.enumOf
 * resolves a code and falls back to DEFAULT, which is BUDGET_SITUATION.
 */
package vn.cyretro.fingovapp.data.enums;

import vn.cyretro.fingovapp.R;

public enum OverviewItemEnum {
    /**
     * Here the type codes 0 to 7 follow declaration order, so each code equals the constant's
     * position in values().
     */
    BUDGET_SITUATION(0, R.string.budget_situation),
    REVENUE_ESTIMATE(1, R.string.revenue_estimation_structure),
    ESTIMATE_EXPENDITURE(2, R.string.cost_estimation_structure),
    PUBLIC_ASSETS_SITUATION(3, R.string.public_property_situation),
    PUBLIC_ASSETS_STRUCTURE(4, R.string.public_property_structure),
    STATISTIC_ASSETS_BY_YEAR(5, R.string.public_property_structure_by_year),
    STATE_REAL_ESTATE(6, R.string.state_using_real_estate_property),
    STATE_USING_CAR(7, R.string.state_using_car_and_other_assets_above_500_milion);

    public final int type;

    public final int text;

    private OverviewItemEnum(int type, int text) {
        this.type = type;
        this.text = text;
    }

    public final int getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        /**
         * Takes a primitive int, so a null Integer passed by a caller fails during unboxing before
         * the search runs.
         */
        public final OverviewItemEnum enumOf(int value) {
            // Reads the DEFAULT field at call time; an unknown code such as 12 gives
            // BUDGET_SITUATION.
            OverviewItemEnum rs = getDEFAULT();
            for (OverviewItemEnum it : values()) {
                if (it.getType() == value) {
                    rs = it;
                    break;
                }
            }
            return rs;
        }

        public final OverviewItemEnum getDEFAULT() {
            return DEFAULT;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Fallback section that enumOf returns.
     */
    public static final OverviewItemEnum DEFAULT = BUDGET_SITUATION;
}
