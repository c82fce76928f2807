/*
 * Request body for the salary report, giving the month and year as nullable Integer values next to
 * the BaseParam fields.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Class request report salary
public final class SalaryParam extends BaseParam {
    @SerializedName("ReportMonth")
    public Integer ReportMonth;

    @SerializedName("ReportYear")
    public Integer ReportYear;

    public SalaryParam(){
        this(null,null);
    }

    /**
     * No range check is made, so any month or year, null included, is stored as given.
     */
    public SalaryParam(Integer reportMonth, Integer reportYear) {
        super(null, null, 3, null);
        this.ReportMonth = reportMonth;
        this.ReportYear = reportYear;
    }

    /**
     * Bit 1 sets reportMonth to null and bit 2 sets reportYear to null. Since null is already each
     * field's default, the mask only chooses between the given value and null.
     */
    public SalaryParam(Integer reportMonth, Integer reportYear,  int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : reportMonth,
                (mask & 2)!=0 ? null : reportYear);
    }

    public final Integer getReportMonth() {
        return this.ReportMonth;
    }

    public final Integer getReportYear() {
        return this.ReportYear;
    }

    public final void setReportMonth(Integer reportMonth) {
        this.ReportMonth = reportMonth;
    }

    public final void setReportYear(Integer reportYear) {
        this.ReportYear = reportYear;
    }
}
