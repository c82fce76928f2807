package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
FinancialReportBodyRequest
A class to represent financial report body request to server
 */
public final class FinancialReportBodyRequest extends BaseParam {

    /**
     * ID báo cáo tài chính
     */
    @SerializedName("ReportID")
    public String ReportID;
    /**
     * ID đối ứng
     */
    @SerializedName("RefID")
    public String RefID;

    public final String getRefID() {
        return this.RefID;
    }

    public final String getReportID() {
        return this.ReportID;
    }

    public final void setRefID(String refId) {
        this.RefID = refId;
    }

    public final void setReportID(String reportId) {
        this.ReportID = reportId;
    }

    public FinancialReportBodyRequest() {
        this(null, null, 3, null);
    }

    public FinancialReportBodyRequest(String reportId, String refId) {
        // Mask 3 gives chartType the PieChart value and leaves chartView null.
        super(null, null, 3, null);
        this.ReportID = reportId;
        this.RefID = refId;
    }

    /**
     * Bits 1 and 2 set ReportID and RefID to null. marker is ignored.
     */
    public FinancialReportBodyRequest(String reportId, String refId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : reportId,
                (mask & 2) != 0 ? (String) null : refId);
    }
}
