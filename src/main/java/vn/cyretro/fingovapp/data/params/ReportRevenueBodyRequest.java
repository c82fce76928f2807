/*
 * Request body for the revenue reports: organisation, item and expense filters, a date range, a
 * year comparison and chart options, each serialized by Gson under its annotated key. The report
 * range follows the same pattern as ReportFinancialBodyRequest. The enum is held in a transient
 * field and mirrored into reportRangeString, and only that string is sent and read back by
 * getReportRange. Every instance is built through the 17-argument constructor; the no-argument and
 * mask constructors only choose which arguments become 0, false or null.
 */
package vn.cyretro.fingovapp.data.params;

import app.update.AppUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;

// Class request report for Revenue Body
public final class ReportRevenueBodyRequest extends BaseParam {

    @SerializedName("OrganizationUnitID")
    public String OrganizationUnitID;

    /**
     * This field and the other int and boolean fields are primitives, so they can never be null.
     * When unset they hold 0 or false and are written to the JSON with that value, whereas unset
     * String filters stay null.
     */
    @SerializedName("AnalysType")
    public int AnalysType;

    @SerializedName("PeriodType")
    public int PeriodType;

    @SerializedName("FromDate")
    public String FromDate;

    @SerializedName("ToDate")
    public String ToDate;

    @SerializedName("InventoryItemCategoryID")
    public String InventoryItemCategoryID;

    @SerializedName("InventoryItemID")
    public String InventoryItemID;

    @SerializedName("InventoryItemCategoryGrade")
    public int InventoryItemCategoryGrade;

    /**
     * IsCompareYear and CompareYear are set independently; nothing here links them, so changing
     * one leaves the other as it was.
     */
    @SerializedName("IsCompareYear")
    public boolean IsCompareYear;

    @SerializedName("CompareYear")
    public int CompareYear;

    /**
     * This key is lower-camel "organizationName", unlike the upper-camel keys around it. The JSON
     * key comes from the annotation, so renaming the field does not change what is sent.
     */
    @SerializedName("organizationName")
    public String organizationName;

    @SerializedName("InventoryItemCategoryName")
    public String InventoryItemCategoryName;

    @SerializedName("InventoryItemName")
    public String InventoryItemName;

    @SerializedName("ExpenseItemID")
    public String ExpenseItemID;

    /**
     * The field and key are named isRoot, but the accessors are isRoot() and setRoot(boolean).
     */
    @SerializedName("isRoot")
    public boolean isRoot;

    @SerializedName("typeChart")
    public int typeChart;

    @SerializedName("reportRangeString")
    public String reportRangeString;

    /**
     * Transient, so it is left out of the JSON and is null after Gson builds an instance.
     * getReportRange never reads it, so it is only a copy kept by setReportRange.
     */
    public transient TimeFilterEnum reportRange;

    /**
     * Passes every argument as 0, false or null. This matches the mask constructor with all 17
     * bits set (0x1FFFF).
     */
    public ReportRevenueBodyRequest(){
        this(null, 0, 0, null, null, null, null, 0, false, 0, null,
                null, null, null, null, false, 0);
    }

    /**
     * The argument order does not follow the field order: reportRangeString comes before isRoot
     * and typeChart here, though it is declared after them. Positional calls must follow this
     * list.
     */
    public ReportRevenueBodyRequest(String organizationUnitID, int analysType, int periodType, String fromDate, String toDate, String inventoryItemCategoryID, String inventoryItemID, int inventoryItemCategoryGrade, boolean isCompareYear, int compareYear, String organizationName, String inventoryItemCategoryName, String inventoryItemName, String expenseItemID, String reportRangeString, boolean isRoot, int typeChart) {
        super(null, null, 3, null);
        this.OrganizationUnitID = organizationUnitID;
        this.AnalysType = analysType;
        this.PeriodType = periodType;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.InventoryItemCategoryID = inventoryItemCategoryID;
        this.InventoryItemID = inventoryItemID;
        this.InventoryItemCategoryGrade = inventoryItemCategoryGrade;
        this.IsCompareYear = isCompareYear;
        this.CompareYear = compareYear;
        this.organizationName = organizationName;
        this.InventoryItemCategoryName = inventoryItemCategoryName;
        this.InventoryItemName = inventoryItemName;
        this.ExpenseItemID = expenseItemID;
        this.reportRangeString = reportRangeString;
        this.isRoot = isRoot;
        this.typeChart = typeChart;
    }

    /**
     * Bit n of mask (1, 2, 4 up to 0x10000) swaps the n-th argument, in the order of the
     * 17-argument constructor, for 0, false or null. For example, mask 0x4001 clears
     * organizationUnitID and reportRangeString and keeps the rest. The marker argument is not
     * used.
     */
    public ReportRevenueBodyRequest(String organizationUnitID, int analysType, int periodType, String fromDate, String toDate, String inventoryItemCategoryID, String inventoryItemID, int inventoryItemCategoryGrade, boolean isCompareYear, int compareYear, String organizationName, String inventoryItemCategoryName, String inventoryItemName, String expenseItemID, String reportRangeString, boolean isRoot, int typeChart, int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : organizationUnitID,
                (mask & 2)!=0 ? 0 : analysType,
                (mask & 4)!=0 ? 0 : periodType,
                (mask & 8)!=0 ? null : fromDate,
                (mask & 0x10)!=0 ? null : toDate,
                (mask & 0x20)!=0 ? null : inventoryItemCategoryID,
                (mask & 0x40)!=0 ? null : inventoryItemID,
                (mask & 0x80)!=0 ? 0 : inventoryItemCategoryGrade,
                (mask & 0x100)!=0 ? false : isCompareYear,
                (mask & 0x200)!=0 ? 0 : compareYear,
                (mask & 0x400)!=0 ? null : organizationName,
                (mask & 0x800)!=0 ? null : inventoryItemCategoryName,
                (mask & 0x1000)!=0 ? null : inventoryItemName,
                (mask & 0x2000)!=0 ? null : expenseItemID,
                (mask & 0x4000)!=0 ? null : reportRangeString,
                (mask & 0x8000)!=0 ? false : isRoot,
                (mask & 0x10000)!=0 ? 0 : typeChart);
    }

    public final int getAnalysType() {
        return this.AnalysType;
    }

    public final int getCompareYear() {
        return this.CompareYear;
    }

    public final String getExpenseItemID() {
        return this.ExpenseItemID;
    }

    public final String getFromDate() {
        return this.FromDate;
    }

    public final int getInventoryItemCategoryGrade() {
        return this.InventoryItemCategoryGrade;
    }

    public final String getInventoryItemCategoryID() {
        return this.InventoryItemCategoryID;
    }

    public final String getInventoryItemCategoryName() {
        return this.InventoryItemCategoryName;
    }

    public final String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public final String getInventoryItemName() {
        return this.InventoryItemName;
    }

    public final boolean getIsCompareYear() {
        return this.IsCompareYear;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getOrganizationUnitID() {
        return this.OrganizationUnitID;
    }

    public final int getPeriodType() {
        return this.PeriodType;
    }

    // Falls back to the current quarter when no report range is stored
    public final TimeFilterEnum getReportRange() {
        // A stored name that matches no TimeFilterEnum constant makes valueOf throw
        // IllegalArgumentException. The current quarter is fetched on every call, even when it is
        // not used.
        TimeFilterEnum currentQuarter = AppUtils.instance.getCurrentQuarter();
        String rangeString = this.reportRangeString;
        if (rangeString == null) {
            rangeString = currentQuarter.name();
        }

        return TimeFilterEnum.valueOf(rangeString);
    }

    public final String getReportRangeString() {
        return this.reportRangeString;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final int getTypeChart() {
        return this.typeChart;
    }

    public final boolean isRoot() {
        return this.isRoot;
    }

    public final void setAnalysType(int analysType) {
        this.AnalysType = analysType;
    }

    public final void setCompareYear(int compareYear) {
        this.CompareYear = compareYear;
    }

    public final void setExpenseItemID(String expenseItemID) {
        this.ExpenseItemID = expenseItemID;
    }

    public final void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public final void setInventoryItemCategoryGrade(int inventoryItemCategoryGrade) {
        this.InventoryItemCategoryGrade = inventoryItemCategoryGrade;
    }

    public final void setInventoryItemCategoryID(String inventoryItemCategoryID) {
        this.InventoryItemCategoryID = inventoryItemCategoryID;
    }

    public final void setInventoryItemCategoryName(String inventoryItemCategoryName) {
        this.InventoryItemCategoryName = inventoryItemCategoryName;
    }

    public final void setInventoryItemID(String inventoryItemID) {
        this.InventoryItemID = inventoryItemID;
    }

    public final void setInventoryItemName(String inventoryItemName) {
        this.InventoryItemName = inventoryItemName;
    }

    public final void setIsCompareYear(boolean isCompareYear) {
        this.IsCompareYear = isCompareYear;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setOrganizationUnitID(String organizationUnitID) {
        this.OrganizationUnitID = organizationUnitID;
    }

    public final void setPeriodType(int periodType) {
        this.PeriodType = periodType;
    }

    /**
     * Keeps the transient enum and its string in step. Passing null clears both, after which
     * getReportRange returns the current quarter.
     */
    public final void setReportRange( TimeFilterEnum reportRange) {
        this.reportRange = reportRange;
        String rangeString;
        if (reportRange != null) {
            rangeString = reportRange.name();
        } else {
            rangeString = null;
        }

        this.reportRangeString = rangeString;
    }

    /**
     * Changes only the string, so the reportRange field may then disagree with what getReportRange
     * returns.
     */
    public final void setReportRangeString(String reportRangeString) {
        this.reportRangeString = reportRangeString;
    }

    public final void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public final void setTypeChart(int typeChart) {
        this.typeChart = typeChart;
    }
}
