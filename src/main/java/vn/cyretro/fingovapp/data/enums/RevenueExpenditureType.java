/*
 * Grouping used for revenue and expenditure reports, with codes starting at 1. Companion.enumOf
 * resolves a code and falls back to Summary.
 */
package vn.cyretro.fingovapp.data.enums;

/**
 * Kiểu báo cáo biểu đồ
 */
public enum RevenueExpenditureType {
    Summary(1),
    Field(2),
    Organization(3);

    public final int type;

    private RevenueExpenditureType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public final RevenueExpenditureType enumOf(Integer value) {
            // Codes start at 1, so 0, null or any other unknown code gives Summary.
            RevenueExpenditureType revenueType = Summary;
            for (RevenueExpenditureType it : values()) {
                if (value != null && it.getType() == value.intValue()) {
                    revenueType = it;
                    break;
                }
            }
            return revenueType;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
