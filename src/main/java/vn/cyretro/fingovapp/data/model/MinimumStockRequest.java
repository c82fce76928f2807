/*
 * Adds request fields to PagingParam: an item ID, an addition number, a stock ID and name, and a
 * ToDate string, each sent under its capitalized JSON key.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.params.PagingParam;

public final class MinimumStockRequest extends PagingParam {
    @SerializedName("AdditionNumber")
    public Integer AdditionNumber;

    @SerializedName("InventoryItemID")
    public String InventoryItemID;

    @SerializedName("StockID")
    public String StockID;

    @SerializedName("StockName")
    public String StockName;

    /**
     * Held as a plain string; nothing here parses it or checks its format.
     */
    @SerializedName("ToDate")
    public String ToDate;

    public MinimumStockRequest() {
        // Mask 31 defaults all five arguments: the item ID and AdditionNumber become null, StockID
        // and StockName become empty strings, and ToDate becomes a fixed timestamp literal.
        this(null, null, null, null, null, 31, null);
    }

    public MinimumStockRequest(String inventoryItemId, Integer additionNumber, String stockId, String stockName, String toDate) {
        super(null, null, null, null, 15, null);
        this.InventoryItemID = inventoryItemId;
        this.AdditionNumber = additionNumber;
        this.StockID = stockId;
        this.StockName = stockName;
        this.ToDate = toDate;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MinimumStockRequest(String inventoryItemId, Integer additionNumber, String stockId, String stockName, String toDate, int mask, DefaultConstructorMarker marker) {
        // The first two defaults are null, but StockID and StockName default to empty strings, so
        // after the no-arg constructor they are never null. ToDate's default is a constant, not
        // the current time.
        this((mask & 1) != 0 ? null : inventoryItemId, (mask & 2) != 0 ? null : additionNumber, (mask & 4) != 0 ? "" : stockId, (mask & 8) != 0 ? "" : stockName, (mask & 16) != 0 ? "2020-09-18T23:59:59" : toDate);
    }

    public final Integer getAdditionNumber() {
        return this.AdditionNumber;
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

    public final void setAdditionNumber(Integer additionNumber) {
        this.AdditionNumber = additionNumber;
    }

    public final void setInventoryItemID(String inventoryItemId) {
        this.InventoryItemID = inventoryItemId;
    }

    public final void setStockID(String stockId) {
        this.StockID = stockId;
    }

    public final void setStockName(String stockName) {
        this.StockName = stockName;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }
}
