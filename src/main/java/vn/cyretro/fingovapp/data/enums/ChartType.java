/*
 * Chart kind with a numeric code; Companion.enumOf maps a code back to a constant.
 */
package vn.cyretro.fingovapp.data.enums;

public enum ChartType {
    PieChart(0),
    BarChart(1);

    /**
     * Changeable through setValue, and enumOf matches on this field.
     */
    public int value;

    private ChartType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public static final class Companion {
        public final ChartType enumOf(Integer value) {
            // Null or an unknown code such as 5 gives PieChart.
            ChartType itemOverview = PieChart;
            for (ChartType it : values()) {
                if (value != null && it.getValue() == value.intValue()) {
                    itemOverview = it;
                    break;
                }
            }
            return itemOverview;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
