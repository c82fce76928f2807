/*
 * Request body for the financial report: a date range plus a time-filter choice, kept as an enum
 * name string so that Gson can send it. Gson skips the transient enum field. setCurrentTimeType
 * writes both the field and the string, but getCurrentTimeType reads only the string, so the
 * string is the value that counts.
 */
package vn.cyretro.fingovapp.data.params;

import app.update.AppUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;

// Class request Report Financial Body
public final class ReportFinancialBodyRequest extends BaseParam {

    @SerializedName("FromDate")
    public String FromDate;

    @SerializedName("ToDate")
    public String ToDate;

    @SerializedName("currentTimeTypeString")
    public String currentTimeTypeString;

    /**
     * Transient, so Gson neither writes nor reads it. After Gson builds an instance it stays null,
     * even when currentTimeTypeString holds a name.
     */
    public transient TimeFilterEnum currentTimeType;

    public ReportFinancialBodyRequest() {
        this(null,null,null);
    }

    public ReportFinancialBodyRequest(String fromDate, String toDate, String currentTimeTypeString) {
        super(null, null, 3, null);
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.currentTimeTypeString = currentTimeTypeString;
    }

    public ReportFinancialBodyRequest(String fromDate, String toDate, String currentTimeTypeString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : fromDate,
                (mask & 2)!=0 ? null : toDate,
                (mask & 4)!=0 ? null : currentTimeTypeString);
    }

    // Falls back to the current quarter when no time type is stored
    public final TimeFilterEnum getCurrentTimeType() {
        // The current quarter is fetched on every call, even when a stored name will be used
        // instead. A stored string that names no TimeFilterEnum constant makes valueOf throw
        // IllegalArgumentException.
        TimeFilterEnum currentQuarter = AppUtils.instance.getCurrentQuarter();
        String timeTypeString = this.currentTimeTypeString;
        if (timeTypeString == null) {
            timeTypeString = currentQuarter.name();
        }

        return TimeFilterEnum.valueOf(timeTypeString);
    }

    public final String getCurrentTimeTypeString() {
        return this.currentTimeTypeString;
    }

    public final String getFromDate() {
        return this.FromDate;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    /**
     * Passing null clears the string as well, so the next getCurrentTimeType call falls back to
     * the current quarter.
     */
    public final void setCurrentTimeType( TimeFilterEnum currentTimeType) {
        this.currentTimeType = currentTimeType;
        String timeTypeString;
        if (currentTimeType != null) {
            timeTypeString = currentTimeType.name();
        } else {
            timeTypeString = null;
        }

        this.currentTimeTypeString = timeTypeString;
    }

    /**
     * Sets only the string; the transient enum field keeps its old value.
     */
    public final void setCurrentTimeTypeString(String currentTimeTypeString) {
        this.currentTimeTypeString = currentTimeTypeString;
    }

    public final void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }
}
