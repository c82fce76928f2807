/*
 * Carries the parameters for a financial report request: a report ID, a sort value, search text
 * and a skip/take paging pair. It also inherits BaseParam's chart fields, which start from
 * BaseParam's mask 3 defaults. Only the masked constructor supplies paging defaults; the
 * five-argument constructor and the setters store whatever they receive, including null.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
FinancialReportParam
A class to represent financial report to server
 */
public final class FinancialReportParam extends BaseParam {

    /**
     * ID báo cáo tài chính
     */
    @SerializedName("ReportID")
    public String ReportID;

    @SerializedName("sort")
    public String sort;
    @SerializedName("searchValue")
    public String searchValue;
    /**
     * skip and take are boxed Integers, so either can be null; the defaults of 0 and 20 come only
     * from the masked constructor.
     */
    @SerializedName("skip")
    public Integer skip;
    @SerializedName("take")
    public Integer take;

    public final String getReportID() {
        return this.ReportID;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final String getSort() {
        return this.sort;
    }

    public final Integer getTake() {
        return this.take;
    }

    public final void setReportID(String reportId) {
        this.ReportID = reportId;
    }

    public final void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTake(Integer take) {
        this.take = take;
    }

    /**
     * Mask 31 is 1+2+4+8+16, all five bits, giving null ReportID, sort and searchValue, with skip
     * 0 and take 20.
     */
    public FinancialReportParam() {
        this(null, null, null, null, null, 31, null);
    }

    public FinancialReportParam(String reportId, String sort, String searchValue, Integer skip, Integer take) {
        super(null, null, 3, null);
        this.ReportID = reportId;
        this.sort = sort;
        this.searchValue = searchValue;
        this.skip = skip;
        this.take = take;
    }

    /**
     * Paging defaults when masked: skip 0 and take 20, so the no-argument form (mask 31) asks for
     * the first 20 rows. ReportID, sort and searchValue default to null. marker is ignored.
     */
    public FinancialReportParam(String reportId, String sort, String searchValue, Integer skip, Integer take, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 (8 + 16) keeps the given reportId, sort and searchValue, and resets
        // only the paging to 0 and 20.
        this((mask & 1) != 0 ? (String) null : reportId,
                (mask & 2) != 0 ? (String) null : sort,
                (mask & 4) != 0 ? (String) null : searchValue,
                (mask & 8) != 0 ? Integer.valueOf(0) : skip,
                (mask & 16) != 0 ? Integer.valueOf(20) : take);
    }
}
