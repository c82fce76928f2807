/*
 * Extends the paging request with a report date and with account, item and stock filters for the
 * research call. The paging values come from PagingParam's no-argument constructor, which the
 * six-argument constructor runs implicitly, so every instance starts with Skip 0 and Take 20. The
 * no-argument constructor also fills ToDate with the current time.
 */
package vn.cyretro.fingovapp.data.params;

import app.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

//Param for api research
public final class ResearchParam extends PagingParam{
    @SerializedName("ToDate")
    public String ToDate;

    @SerializedName("InventoryItemID")
    public String InventoryItemID;

    @SerializedName("AccountID")
    public String AccountID;

    @SerializedName("AccountObjectID")
    public String AccountObjectID;

    @SerializedName("StockID")
    public String StockID;

    @SerializedName("StockName")
    public String StockName;

    public ResearchParam() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * With no explicit super call, PagingParam() runs first and sets Sort and SearchValue to null,
     * Skip to 0 and Take to 20.
     */
    public ResearchParam(String toDate, String inventoryItemID, String accountID, String accountObjectID,String stockID, String stockName) {

        this.ToDate = toDate;
        this.InventoryItemID = inventoryItemID;
        this.AccountID = accountID;
        this.AccountObjectID = accountObjectID;
        this.StockID = stockID;
        this.StockName = stockName;
    }

    // Defaults ToDate to the current time and the stock fields to empty strings
    public ResearchParam(String toDate, String inventoryItemID, String accountID, String accountObjectID,String stockID, String stockName, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 32 cover the six arguments in order. ResearchParam() passes 63, which sets
        // every bit. ToDate then becomes the current time in the default time zone, formatted as
        // yyyy-MM-dd'T'HH:mm:ss with no zone suffix. The three IDs become null, and StockID and
        // StockName become empty strings.
        this((mask & 1)!=0 ? DateUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss") : toDate,
        (mask & 2)!=0 ? null : inventoryItemID,
                (mask & 4)!=0 ? null : accountID,
                (mask & 8)!=0 ? null : accountObjectID,
                (mask & 16)!=0 ? "" : stockID,
                (mask & 32)!=0 ? "" : stockName);
    }

    public final String getAccountID() {
        return this.AccountID;
    }

    public final String getAccountObjectID() {
        return this.AccountObjectID;
    }

    public final String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public final String getStockID() {
        return this.StockID;
    }

    public final String getStockName() {
        return this.StockName;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final void setAccountID(String accountID) {
        this.AccountID = accountID;
    }

    public final void setAccountObjectID(String accountObjectID) {
        this.AccountObjectID = accountObjectID;
    }

    public final void setInventoryItemID(String inventoryItemID) {
        this.InventoryItemID = inventoryItemID;
    }

    public final void setStockID(String stockID) {
        this.StockID = stockID;
    }

    public final void setStockName(String stockName) {
        this.StockName = stockName;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }
}
