/*
 * Base class for request parameters, holding a chart type and a chart view as nullable Integers
 * serialized under their own names. DecimalFormatParam, EstimateRevenueRequest,
 * FinancialReportBodyRequest and FinancialReportParam extend it, and each calls its masked
 * constructor with mask 3.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.enums.ChartType;

/*
BaseParam
A class to represent base param to server
 */
public class BaseParam {

    /**
     * Loại hiển thị chart
     */
    @SerializedName("chartType")
    public Integer chartType;
    /**
     * Kiểu xem báo cáo
     */
    @SerializedName("chartView")
    public Integer chartView;

    public final Integer getChartType() {
        return this.chartType;
    }

    public final Integer getChartView() {
        return this.chartView;
    }

    public final void setChartType(Integer chartType) {
        this.chartType = chartType;
    }

    public final void setChartView(Integer chartView) {
        this.chartView = chartView;
    }

    /**
     * Mask 3 sets both bits, so chartType takes the pie chart value and chartView is null.
     */
    public BaseParam() {
        this(null, null, 3, null);
    }

    public BaseParam(Integer chartType, Integer chartView) {
        this.chartType = chartType;
        this.chartView = chartView;
    }

    /**
     * The default for bit 1 is ChartType.PieChart.getValue() rather than null, so every subclass
     * built through mask 3 starts with that chart type and no chart view.
     */
    public BaseParam(Integer chartType, Integer chartView, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(ChartType.PieChart.getValue()) : chartType,
                (mask & 2) != 0 ? null : chartView);
    }


}
