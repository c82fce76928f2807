/*
 * Builds the parameters for an estimate-revenue request: a view option, a budget year, start and
 * end dates as strings, a year count and a report range. The range lives in two fields:
 * reportRange is transient, so Gson skips it, while reportRangeString carries the enum constant's
 * name into JSON. setReportRange writes both fields, but getReportRange reads only the string and
 * parses it back. Every constructor reaches BaseParam with mask 3, so chartType starts at the pie
 * chart value.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;

/*
EstimateRevenueRequest
A class to represent estimate revenue request to server
 */
public final class EstimateRevenueRequest extends BaseParam {

    /**
     * Loại xem báo cáo
     */
    @SerializedName("OptionView")
    public String OptionView;

    /**
     * Dự toán ngân sách năm
     */
    @SerializedName("BudgetYear")
    public String BudgetYear;

    /**
     * Ngày bắt đầu từ khoảng thời gian
     */
    @SerializedName("StartDate")
    public String StartDate;

    /**
     * Ngày kết thúc từ khoảng thời gian
     */
    @SerializedName("EndDate")
    public String EndDate;

    /**
     * Số năm
     */
    @SerializedName("NumberYear")
    public Integer NumberYear;

    /**
     * Assigned only by setReportRange. The constructors and setReportRangeString leave it
     * untouched, so it can be null while reportRangeString holds a value.
     */
    public transient TimeFilterEnum reportRange;

    @SerializedName("reportRangeString")
    public String reportRangeString;

    public final String getBudgetYear() {
        return this.BudgetYear;
    }

    public final String getEndDate() {
        return this.EndDate;
    }

    public final Integer getNumberYear() {
        return this.NumberYear;
    }

    public final String getOptionView() {
        return this.OptionView;
    }

    /**
     * Example: when reportRangeString is null, name becomes "THIS_YEAR" and that constant is
     * returned. A string that matches no constant name exactly, such as one in lower case, makes
     * valueOf throw IllegalArgumentException.
     */
    public final TimeFilterEnum getReportRange() {
        String name = this.reportRangeString;
        if (name == null) {
            name = TimeFilterEnum.THIS_YEAR.name();
        }

        return TimeFilterEnum.valueOf(name);
    }

    public final String getReportRangeString() {
        return this.reportRangeString;
    }

    public final String getStartDate() {
        return this.StartDate;
    }

    public final void setBudgetYear(String budgetYear) {
        this.BudgetYear = budgetYear;
    }

    public final void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public final void setNumberYear(Integer numberYear) {
        this.NumberYear = numberYear;
    }

    public final void setOptionView(String optionView) {
        this.OptionView = optionView;
    }

    /**
     * Passing null clears both fields, after which getReportRange falls back to THIS_YEAR.
     */
    public final void setReportRange(TimeFilterEnum reportRange) {
        this.reportRange = reportRange;
        this.reportRangeString = reportRange != null ? reportRange.name() : null;
    }

    /**
     * Only the string changes here; getReportRange follows it, but the reportRange field keeps its
     * old value.
     */
    public final void setReportRangeString(String reportRangeString) {
        this.reportRangeString = reportRangeString;
    }

    public final void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    /**
     * Mask 63 (1+2+4+8+16+32) sets all six bits, and every default is null, so all six fields
     * start null.
     */
    public EstimateRevenueRequest() {
        this(null, null, null, null, null, null, 63, null);
    }

    public EstimateRevenueRequest(String optionView, String budgetYear, String startDate, String endDate, Integer numberYear, String reportRangeString) {
        super(null, null, 3, null);
        this.OptionView = optionView;
        this.BudgetYear = budgetYear;
        this.StartDate = startDate;
        this.EndDate = endDate;
        this.NumberYear = numberYear;
        this.reportRangeString = reportRangeString;
    }

    /**
     * Every default here is null, so masking a parameter has the same effect as passing null for
     * it.
     */
    public EstimateRevenueRequest(String optionView, String budgetYear, String startDate, String endDate,
                                  Integer numberYear, String reportRangeString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : optionView,
                (mask & 2) != 0 ? (String) null : budgetYear,
                (mask & 4) != 0 ? (String) null : startDate,
                (mask & 8) != 0 ? (String) null : endDate,
                (mask & 16) != 0 ? (Integer) null : numberYear,
                (mask & 32) != 0 ? (String) null : reportRangeString);
    }
}
